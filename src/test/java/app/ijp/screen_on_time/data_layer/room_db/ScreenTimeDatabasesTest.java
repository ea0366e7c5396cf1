package app.ijp.screen_on_time.data_layer.room_db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import app.data.appdata.AppDataDao;
import app.data.apps.SerializableAppData;
import app.ijp.screen_on_time.data_layer.model.ScreenSession;
import apps.ijp.csos_compose.components.main_grid.db.ModuleAppListDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screen-time and app-list databases, built as CoverScreenOSApplication builds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenTimeDatabasesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void endingASessionStoresItsDuration() throws Exception {
        OnScreenTimeDatabase db = Room.databaseBuilder(app, OnScreenTimeDatabase.class, "screen_on_time_database")
                .allowMainThreadQueries().build();
        ScreenSession session = new ScreenSession(0, "2026-12-16", 1_000, 0, 0, false, "COVER", 80, 0);

        long id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.getScreenSessionDao().insert(session, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.getScreenSessionDao().updateSession(id, 61_000, 75, c));
        List<ScreenSession> day = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.getScreenSessionDao().loadByDate("2026-12-16", c));

        assertEquals(1, day.size());
        assertEquals(60_000, day.get(0).screenDuration);
        assertEquals(75, day.get(0).batteryLevelEnd);
        db.close();
    }

    @Test
    public void insertAllReplacesTheStoredAppList() {
        ModuleAppListDatabase db = Room.databaseBuilder(app, ModuleAppListDatabase.class, "db_app_data")
                .allowMainThreadQueries().build();
        AppDataDao dao = db.appDataDao();
        dao.insertAll(Arrays.asList(new SerializableAppData("Mail", "a.mail", null), new SerializableAppData("Maps", "a.maps", "aWNvbg==")));
        dao.insertAll(Collections.singletonList(new SerializableAppData("Music", "a.music", null)));

        List<SerializableAppData> stored = dao.getAll();
        assertEquals(1, stored.size());
        assertEquals("a.music", stored.get(0).packageName);
        db.close();
    }
}
