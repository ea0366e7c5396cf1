package app.ijp.clockface_moto_razr.db.app_db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import app.ijp.clockface_moto_razr.db.model.ClockFace;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import launcher.AppLauncherItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The clock-face database: seeding on a fresh install, and the 4→7 migrations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        if (ModuleDatabase.instance != null) {
            ModuleDatabase.instance.close();
            ModuleDatabase.instance = null;
        }
    }

    /** Waits (up to 10 s) for the first non-empty list the flow emits. */
    public static <T> List<T> firstRows(Flow<List<T>> flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> TimeoutKt.withTimeout(10_000,
                (s, c2) -> FlowKt.first(flow, (list, c3) -> !list.isEmpty(), c2), c));
    }

    private ModuleDatabase build(boolean listedDevice) {
        // As CoverScreenOSApplication does: the instance is set before the database first opens.
        ModuleDatabase.instance = ModuleDatabase.Companion.buildDatabase(app, listedDevice);
        ModuleDatabase.instance.cleanupPending = listedDevice;
        return ModuleDatabase.instance;
    }

    @Test
    public void freshInstallSeedsTheDefaultFaceAndTheLauncherRows() throws Exception {
        ModuleDatabase db = build(false);

        ClockFace face = firstRows(db.getClockFaceDao().getAll()).get(0);
        assertEquals(6, face.getLayoutID());
        assertEquals("welcome.json", face.getWallpaperCombo().get(0).getAssetUri());
        assertEquals(1, firstRows(db.getComboDao().getAll()).size());
        List<AppLauncherItem> launcher = firstRows(db.getAppLauncherDao().getAll());
        assertEquals("com.google.android.apps.messaging", launcher.get(0).packageName);
    }

    @Test
    public void version4DatabaseMigratesAndKeepsItsFace() throws Exception {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("motoracer_clockface_db").getPath(), null);
        old.execSQL("CREATE TABLE `cswi_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listwa` TEXT NOT NULL, `tamWal` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `cf_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lId` INTEGER NOT NULL, `comL` TEXT, `active` INTEGER NOT NULL, `varen` INTEGER NOT NULL, `colbeac` INTEGER NOT NULL, `sceaftise` INTEGER NOT NULL, `baper` INTEGER NOT NULL, `metshwo` INTEGER NOT NULL, `fort` INTEGER NOT NULL, `ctAb` INTEGER NOT NULL, `tasE` INTEGER NOT NULL)");
        old.execSQL("INSERT INTO cf_data VALUES (5, 3, '[]', 100, 1, -65536, 0, 1, 1, 0, -1, 10)");
        old.setVersion(4);
        old.close();

        ModuleDatabase db = build(false);

        ClockFace face = firstRows(db.getClockFaceDao().getAll()).get(0);
        assertEquals(5, face.getId());
        assertEquals(3, face.getLayoutID());
        assertEquals(-65536, face.getBackgroundColor());
        assertEquals("SNAPGRID", face.getWidgetMode());
        // The 4→5 step's job adds the two blocked launcher apps after the upgrade.
        assertEquals(2, firstRows(db.getAppLauncherDao().getAll()).size());
    }
}
