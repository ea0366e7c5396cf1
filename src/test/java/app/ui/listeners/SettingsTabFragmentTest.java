package app.ui.listeners;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabaseTest;
import app.viewmodel.jobs.MainViewModel;
import apps.garbenor.R;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;

import com.google.android.material.chip.Chip;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The clock-face settings tabs show the saved face and save the time format the user taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTabFragmentTest {
    @After
    public void tearDown() {
        ModuleDatabase.instance.close();
        ModuleDatabase.instance = null;
    }

    private static MainViewModel viewModel() {
        ModuleDatabase db = ModuleDatabase.instance = ModuleDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication(), false);
        return new MainViewModel(db.getComboDao(), db.getClockFaceDao(), db.getAppLauncherDao());
    }

    // Taps the time-format chip not shown as saved and waits for that format in the stored face.
    private static void tapOtherFormatAndCheckSaved(androidx.fragment.app.Fragment tab) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_GarbeNor);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Chip chip12 = tab.requireView().findViewById(R.id.chip_12_hr);
        Chip chip24 = tab.requireView().findViewById(R.id.chip_24_hr);
        GarbeNorDatabaseTest.idleUntil(() -> chip12.isChecked() || chip24.isChecked());
        int format = chip24.isChecked() ? 0 : 1;

        (format == 0 ? chip12 : chip24).performClick();

        // The tab edits the last clock face, the one MainViewModel shows.
        GarbeNorDatabaseTest.idleUntil(() -> {
            java.util.List<app.ijp.clockface_moto_razr.db.model.ClockFace> faces = ModuleDatabaseTest.firstRows(ModuleDatabase.instance.getClockFaceDao().getAll());
            return faces.get(faces.size() - 1).getTimeFormat() == format;
        });
        GarbeNorDatabaseTest.idleUntil(() -> (format == 0 ? chip12 : chip24).isChecked());
        assertTrue(!(format == 0 ? chip24 : chip12).isChecked());
    }

    @Test
    public void settingsTabSavesTheTimeFormat() throws Exception {
        SettingsTabFragment tab = new SettingsTabFragment();
        tab.setViewModel(viewModel());
        tapOtherFormatAndCheckSaved(tab);
    }

    @Test
    public void zFlip5TabSavesTheTimeFormat() throws Exception {
        SettingTabForZFlip5Fragment tab = new SettingTabForZFlip5Fragment();
        tab.viewModel = viewModel();
        tapOtherFormatAndCheckSaved(tab);
    }
}
