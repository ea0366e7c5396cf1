package apps.garbenor.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.garbenor.ui.AppDataWithIconDrawable;
import app.widget.data.AppData;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.GarbeNorEngine;
import apps.ijp.garbenor.db.OSProperties;

// The cover drawer's letter search keeps the apps starting with the letter; sort orders by name,
// and a free user's sort is refused
@RunWith(RobolectricTestRunner.class)
public class DrawerSearchSortTest {
    private static AppDataWithIconDrawable app(int id, String name, long launched) {
        return new AppDataWithIconDrawable(new AppData(id, name, "com." + name, "#000000", launched, null, false), new ColorDrawable());
    }

    private static List<String> shown(GarbeNorEngine engine) {
        List<String> names = new ArrayList<>();
        for (AppDataWithIconDrawable a : engine.drawerAdapter.apps) names.add(a.appData.appName);
        return names;
    }

    @Test
    public void letterSearchFiltersAndSortOrdersByName() {
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        engine.osProperties = new OSProperties("paid");
        engine.setApps(Arrays.asList(app(1, "Mail", 30L), app(2, "Game", 20L), app(3, "maps", 10L)));
        engine.appDrawerView(engine);
        assertEquals(Arrays.asList("Mail", "Game", "maps"), shown(engine));

        // The letter "M" (position 12) of the search grid
        RecyclerView letters = (RecyclerView) engine.alphaGridView;
        RecyclerView.Adapter adapter = letters.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(letters, 0);
        adapter.bindViewHolder(holder, 12);
        holder.itemView.performClick();
        assertEquals(Arrays.asList("Mail", "maps"), shown(engine));
        assertEquals(View.GONE, letters.getVisibility());

        View sort = ((ViewGroup) engine.leftPanel).getChildAt(1);
        sort.performClick();
        assertEquals(Arrays.asList("Game", "Mail", "maps"), shown(engine));
        sort.performClick();
        assertEquals(Arrays.asList("maps", "Mail", "Game"), shown(engine));
    }

    @Test
    public void freeUserSortIsRefused() {
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        engine.osProperties = new OSProperties(CoverScreenOSApplicationKt.absabpark());
        engine.setApps(Arrays.asList(app(1, "Mail", 30L), app(2, "Game", 20L)));
        engine.appDrawerView(engine);
        ((ViewGroup) engine.leftPanel).getChildAt(1).performClick();
        assertEquals(-1, engine.defaultOrientation);
        assertTrue(shown(engine).get(0).equals("Mail"));
    }
}
