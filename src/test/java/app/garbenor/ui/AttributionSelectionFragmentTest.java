package app.garbenor.ui;

import static apps.ijp.garbenor.db.GarbeNorDatabaseTest.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.data.AppData;
import app.widget.data.FavApps;
import app.widget.data.HiddenApps;
import app.widget.data.LandscapeApps;
import app.widget.data.PortraitApps;
import apps.garbenor.GarbeNorViewModel;
import apps.garbenor.R;
import apps.ijp.garbenor.db.GarbeNorDatabase;

import com.google.android.material.card.MaterialCardView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each app picker of the settings page saves the ticked apps into its own table, shows them
 * ticked when opened again, and keeps them when one more is ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributionSelectionFragmentTest {
    private static final String[] APPS = {"com.example.mail", "com.example.clock", "com.example.maps"};

    @After
    public void tearDown() {
        GarbeNorDatabase.Companion.getINSTANCE().close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
    }

    @Test
    public void eachPickerSavesAndReopensItsOwnList() throws Exception {
        // Three launchable apps, which the fresh database's app scan stores.
        for (String app : APPS) {
            ComponentName main = new ComponentName(app, app + ".Main");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
        // A free user is refused the pickers.
        SettingsFragmentTest.license();
        SettingsFragment page = SettingsFragmentTest.openPage();
        idleUntil(() -> page.appList.size() >= APPS.length);
        GarbeNorViewModel model = page.viewModel;

        pickTwiceAndReopen(page, R.id.hideApps, model.getHiddenAppsList(), HiddenApps::new);
        pickTwiceAndReopen(page, R.id.setFavApps, model.getFavAppsList(), FavApps::new);
        pickTwiceAndReopen(page, R.id.setLandscapeLockedApps, model.getLandscapeAppsList(), LandscapeApps::new);
        pickTwiceAndReopen(page, R.id.setPortraitLockedApps, model.getPortraitAppsList(), PortraitApps::new);
    }

    /** Ticks two apps and saves; reopens, checks they are ticked, ticks a third and saves. */
    private static <T> void pickTwiceAndReopen(SettingsFragment page, int row, LiveData<List<T>> table,
            Function<String, T> entry) throws Exception {
        table.observeForever(rows -> { });
        RecyclerView grid = openPicker(page, row);
        card(grid, APPS[0]).performClick();
        card(grid, APPS[1]).performClick();
        save(page, grid);
        idleUntil(() -> saved(table).equals(new HashSet<>(Arrays.asList(entry.apply(APPS[0]), entry.apply(APPS[1])))));

        grid = openPicker(page, row);
        assertArrayEquals(new boolean[] {true, true, false},
                new boolean[] {card(grid, APPS[0]).isChecked(), card(grid, APPS[1]).isChecked(), card(grid, APPS[2]).isChecked()});
        card(grid, APPS[2]).performClick();
        save(page, grid);
        idleUntil(() -> saved(table).equals(new HashSet<>(Arrays.asList(entry.apply(APPS[0]), entry.apply(APPS[1]), entry.apply(APPS[2])))));
    }

    private static <T> HashSet<T> saved(LiveData<List<T>> table) {
        return table.getValue() == null ? new HashSet<>() : new HashSet<>(table.getValue());
    }

    /** Taps the settings row and returns the picker's grid, laid out. */
    private static RecyclerView openPicker(SettingsFragment page, int row) {
        page.requireView().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = page.requireActivity().getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
        RecyclerView grid = picker.findViewById(R.id.hideAppsGrid);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        return grid;
    }

    private static MaterialCardView card(RecyclerView grid, String packageName) {
        List<AppData> apps = ((InstalledAppAdapter) grid.getAdapter()).apps;
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).appPackage.equals(packageName)) {
                return (MaterialCardView) grid.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(packageName + " is not offered");
    }

    /** Saves, which closes the picker. */
    private static void save(SettingsFragment page, RecyclerView grid) {
        grid.getRootView().findViewById(R.id.saveSelectedAppsToHide).performClick();
        FragmentManager fragments = page.requireActivity().getSupportFragmentManager();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragments.findFragmentById(android.R.id.content));
    }
}
