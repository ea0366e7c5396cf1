package app.garbenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.data.AppData;
import app.widget.data.FavApps;
import app.widget.data.HiddenApps;
import apps.garbenor.GarbeNorSettings;
import apps.garbenor.R;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4: an app ticked in the favourite-apps picker is saved as a favourite row and the picker closes. */
@RunWith(RobolectricTestRunner.class)
public class AttributionSelectionFragmentTest {
    @After
    public void tearDown() {
        GarbeNorDatabase.Companion.getINSTANCE().close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
    }

    @Test
    public void pickedFavouriteIsSaved() throws Exception {
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        List<AppData> installed = Arrays.asList(new AppData("Mail", "com.example.mail", ""), new AppData("Clock", "com.example.clock", ""));
        // As LedButtonClickListener opens it from the settings page: type 0, the favourite list.
        AttributionSelectionFragment picker = AttributionSelectionFragment.Factory.newInstance(settings.garbeNorViewModel, installed, new ArrayList<>(), 0);
        settings.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = picker.requireView().findViewById(R.id.hideAppsGrid);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Sorted by name: Clock, then Mail.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.requireView().findViewById(R.id.saveSelectedAppsToHide).performClick();

        List<FavApps> rows = GarbeNorDatabaseTest.firstRows(settings.garbeNorViewModel.getHistoryList());
        assertEquals(1, rows.size());
        assertEquals("com.example.mail", rows.get(0).appPackage);
        assertNull(settings.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void savingReplacesTheWholeHiddenList() throws Exception {
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        HiddenApps old = new HiddenApps("com.example.clock");
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> settings.garbeNorViewModel.getRepository().dao.insertHiddenApps(Arrays.asList(old), c));
        List<AppData> installed = Arrays.asList(new AppData("Mail", "com.example.mail", ""), new AppData("Clock", "com.example.clock", ""));
        ArrayList<Object> saved = new ArrayList<>(Arrays.asList(old));
        // Type -1, the hidden list, opened with its saved rows ticked (as ClickListenerD opens it).
        AttributionSelectionFragment picker = AttributionSelectionFragment.Factory.newInstance(settings.garbeNorViewModel, installed, saved, -1);
        settings.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = picker.requireView().findViewById(R.id.hideAppsGrid);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);

        // Untick Clock, tick Mail, save.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.requireView().findViewById(R.id.saveSelectedAppsToHide).performClick();

        androidx.lifecycle.LiveData<List<HiddenApps>> rows = settings.garbeNorViewModel.getCategoryList();
        rows.observeForever(value -> { });
        GarbeNorDatabaseTest.idleUntil(() -> rows.getValue() != null && rows.getValue().equals(Arrays.asList(new HiddenApps("com.example.mail"))));
    }
}
