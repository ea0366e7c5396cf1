package app.viewmodel.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabaseTest;
import app.ijp.clockface_moto_razr.db.model.ClockFace;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;

import java.util.ArrayList;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The clock-face editor's view model over the seeded ModuleDatabase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainViewModelTest {
    @After
    public void tearDown() {
        ModuleDatabase.instance.close();
        ModuleDatabase.instance = null;
    }

    @Test
    public void aFormatChangeIsShownAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModuleDatabase db = ModuleDatabase.instance = ModuleDatabase.Companion.buildDatabase(app, false);
        MainViewModel viewModel = new MainViewModel(db.getComboDao(), db.getClockFaceDao(), db.getAppLauncherDao());
        ArrayList<ClockFace> shown = new ArrayList<>();
        viewModel.clockFaceLiveData.observeForever(shown::add);
        GarbeNorDatabaseTest.firstRows(viewModel.getClockFaceLayouts());
        GarbeNorDatabaseTest.idleUntil(() -> !shown.isEmpty());

        viewModel.updateTimeFormatInClockFace(0);

        ClockFace edited = shown.get(shown.size() - 1);
        assertEquals(0, edited.getTimeFormat());
        GarbeNorDatabaseTest.idleUntil(() -> ModuleDatabaseTest.firstRows(db.getClockFaceDao().getAll()).stream()
                .anyMatch(face -> face.getId() == edited.getId() && face.getTimeFormat() == 0));
    }

    @Test
    public void changingAComboCellEmitsANewGrid() {
        Application app = RuntimeEnvironment.getApplication();
        ModuleDatabase db = ModuleDatabase.instance = ModuleDatabase.Companion.buildDatabase(app, false);
        MainViewModel viewModel = new MainViewModel(db.getComboDao(), db.getClockFaceDao(), db.getAppLauncherDao());
        ArrayList<Boolean[]> before = viewModel.getActiveComboList().getValue();

        viewModel.updateActiveComboCell(1, 2, true);

        ArrayList<Boolean[]> after = viewModel.getActiveComboList().getValue();
        assertTrue(after.get(1)[2]);
        assertFalse(before.get(1)[2]);
    }
}
