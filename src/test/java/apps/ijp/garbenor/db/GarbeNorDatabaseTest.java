package apps.ijp.garbenor.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.widget.data.QuickToggles;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** "cover_os_database": seeding on a fresh install, and the migrations 5→21. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GarbeNorDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        closeAppDatabase();
    }

    /** Closes the app's database if a test opened it, so the next test opens a fresh one. */
    public static void closeAppDatabase() {
        GarbeNorDatabase db = GarbeNorDatabase.Companion.getINSTANCE();
        if (db != null) {
            db.close();
            GarbeNorDatabase.Companion.setINSTANCE(null);
        }
    }

    /** The first non-empty value of a Room LiveData, waiting up to 10 s. */
    public static <T> List<T> firstRows(LiveData<List<T>> liveData) throws InterruptedException {
        liveData.observeForever(value -> { });
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<T> value = liveData.getValue();
            if (value != null && !value.isEmpty()) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no rows");
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds, for up to 10 s. */
    public static void idleUntil(Condition condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition never held");
    }

    @Test
    public void freshInstallSeedsOneOSPropertiesRowAndTheToggles() throws Exception {
        GarbeNorDatabase db = GarbeNorDatabase.Companion.getInstance(app);

        assertEquals("user@mail.example", firstRows(db.dao().observeOSProperties()).get(0).getValer());
        List<QuickToggles> toggles = firstRows(db.dao().observeQuiverTables());
        // Sound/Brightness Control is never seeded as a toggle row.
        for (QuickToggles toggle : toggles) {
            assertTrue(!toggle.bixbyWidgetLabel.equals("Sound/Brightness Control"));
        }
        assertEquals(1, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.dao().countOSProperties(c)));
    }

    @Test
    public void version5DatabaseOpensThroughEveryMigration() throws Exception {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("cover_os_database").getPath(), null);
        old.execSQL("CREATE TABLE `app_data` (`app_data_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_name` TEXT NOT NULL, `app_package` TEXT NOT NULL, `app_color` TEXT NOT NULL, `app_l_access` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `os_properties` (`os_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mte` TEXT NOT NULL DEFAULT '0', `set` TEXT NOT NULL DEFAULT 'ABC', `auKs` TEXT NOT NULL DEFAULT 'ABC')");
        old.execSQL("CREATE TABLE `third_party_widgets` (`widget_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_widget_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `widget_classname` TEXT NOT NULL, `widget_seq_no` INTEGER NOT NULL, `widget_label` TEXT NOT NULL, `widget_switch` INTEGER NOT NULL)");
        for (String sql : GarbeNorDatabase_Impl.CREATE) {
            if (sql.contains("Widget") || sql.contains("SwipeGesture")) {
                old.execSQL(sql);
            }
        }
        old.execSQL("INSERT INTO os_properties (os_id, mte, `set`, auKs) VALUES (1, '7', 'me@mail.example', 'K')");
        old.execSQL("INSERT INTO app_data VALUES (1, 'Clock', 'a.clock', '#000000', 5)");
        old.setVersion(5);
        old.close();

        GarbeNorDatabase db = GarbeNorDatabase.Companion.getInstance(app);

        OSProperties properties = firstRows(db.dao().observeOSProperties()).get(0);
        assertEquals("me@mail.example", properties.getValer());
        assertTrue(properties.getRuki());
        assertEquals("a.clock", firstRows(db.dao().observeAppData()).get(0).appPackage);
        // Migration12To13 adds the Sound/Brightness Control row.
        assertEquals("Sound/Brightness Control", firstRows(db.dao().observeQuiverTables()).get(0).bixbyWidgetLabel);
    }
}
