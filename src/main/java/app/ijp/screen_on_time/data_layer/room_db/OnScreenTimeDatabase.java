/*
 * Declares the Room database type that supplies the screen-session and battery-level DAOs, with a
 * shared lock object and a volatile slot meant for one instance.
 */
package app.ijp.screen_on_time.data_layer.room_db;

import androidx.room.RoomDatabase;

import dao2.BatteryLevelDao;
import dao2.ScreenSessionDao;

public abstract class OnScreenTimeDatabase extends RoomDatabase {
    public static final InstanceLock instanceLock = new InstanceLock();
    public static volatile OnScreenTimeDatabase INSTANCE;

    public abstract ScreenSessionDao getScreenSessionDao();

    public abstract BatteryLevelDao getBatteryLevelDao();

    public static final class InstanceLock {
    }
}
