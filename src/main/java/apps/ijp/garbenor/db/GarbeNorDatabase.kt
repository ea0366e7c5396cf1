/*
 * Builds the single Room database that holds the widget, quick-toggle, app and music-app tables,
 * and rescans installed packages into it. getInstance creates the instance lazily under a lock and
 * stores it in INSTANCE. updatePackageList and the seeding code read INSTANCE directly, so
 * getInstance must have run first or they throw a NullPointerException. The builder registers
 * single-step migrations for versions 5 through 21 and drops and recreates the tables for
 * databases at versions 1 to 4.
 */
package apps.ijp.garbenor.db

import android.app.Application
import android.content.pm.PackageManager
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.widget.data.AppData
import app.widget.data.AppScanner
import app.widget.data.GarbeNorWidgets
import app.widget.data.LedWidgetTable
import app.widget.data.Migration10To11
import app.widget.data.Migration5To6
import app.widget.data.Migration7To8
import app.widget.data.Migration8To9
import app.widget.data.Migration9To10
import app.widget.data.MusicApps
import app.widget.data.MusicWidgetTable
import app.widget.data.NotificationWidgetTable
import app.widget.data.QuickToggles
import app.widget.data.QuickTogglesWidgetTable
import app.widget.data.WidgetDao

@Database(
    entities = [
        LedWidgetTable::class,
        AppData::class,
        MusicWidgetTable::class,
        OSProperties::class,
        QuickTogglesWidgetTable::class,
        QuickToggles::class,
        QuotesWidgetTable::class,
        SwipeGesture::class,
        NotificationWidgetTable::class,
        MusicApps::class,
        GarbeNorWidgets::class
    ],
    version = 21
)
abstract class GarbeNorDatabase : RoomDatabase() {
    companion object {
        /**
         * Volatile makes the instance assigned inside the lock visible to threads that read
         * INSTANCE without taking it, as updatePackageList does.
         */
        @Volatile
        var INSTANCE: GarbeNorDatabase? = null
        fun getInstance(application: Application): GarbeNorDatabase {
            // Every call takes the lock, so two first callers cannot each build a database; the
            // second one finds INSTANCE set and reuses it.
            synchronized(this) {
                if (INSTANCE == null) {
                    // application context required here
                    val dbBuilder =
                        Room.databaseBuilder(
                            application.applicationContext,
                            GarbeNorDatabase::class.java, "cover_os_database"
                        )
                    // Without this, Room throws IllegalStateException on any query run on the main
                    // thread.
                    dbBuilder.allowMainThreadQueries()
                    dbBuilder.addCallback(DbCreateCallback((application)))
                    dbBuilder.addMigrations(Migration19To20())
                    // For a database at versions 1 to 4, Room drops and recreates all tables on
                    // open, so their rows are lost.
                    dbBuilder.fallbackToDestructiveMigrationFrom(
                        1,
                        2,
                        3,
                        4
                    )
                    // Room chains the registered steps itself, so their order here does not
                    // matter. For example, a database at 12 opens by running 12→13, 13→14, 14→15
                    // and so on up to 20→21. If a step is missing for a version outside the
                    // destructive list, opening fails.
                    dbBuilder.addMigrations(
                        Migration18To19(),
                        Migration17To18(),
                        Migration16To17(),
                        Migration15To16(),
                        Migration13To14(),
                        Migration12To13(),
                        Migration11To12(),
                        // Slip mended: the steps 5 to 11, 14 to 15 and 20 to 21 the tree has were not
                        // registered, so a database at 5 to 14 (or at 20) could not open.
                        Migration5To6(),
                        Migration6To7(),
                        Migration7To8(),
                        Migration8To9(),
                        Migration9To10(),
                        Migration10To11(),
                        Migration14To15(),
                        Migration20To21(),
                        )
                    // build does not open the file; migrations and callbacks run on the first real
                    // database access.
                    INSTANCE = dbBuilder.build()
                }

                return INSTANCE as GarbeNorDatabase
            }
        }

        /**
         * Empty scan results are skipped, so a failed or empty scan leaves the stored rows as they
         * are.
         */
        suspend fun updatePackageList(packageManager: PackageManager) {
            // All Apps check
            val appDataList = AppScanner.scanFirst(
                packageManager
            )

            if (appDataList.isNotEmpty()) {
                val oldList = INSTANCE!!.dao().countAppDataRows()
                INSTANCE!!.dao().insertAppDataList(
                    appDataList
                )
            }
            // Music app check
            val musicAppList = AppScanner.scanSecond(
                packageManager
            )
            if (musicAppList.isNotEmpty()) {
                INSTANCE!!.dao().runTransaction()
                INSTANCE!!.dao().insertMusicApps(musicAppList)
            }
        }
    }

    /**
     * Room generates the implementation of this accessor.
     */
    abstract fun dao(): WidgetDao
    class ColumnMigration : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {

        }
    }

    /**
     * Added index to [AppDataTable]
     */
    class IndexMigration : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The index has no IF NOT EXISTS, so running this on a database that already has
            // index_appData makes execSQL fail.
            db.execSQL("CREATE INDEX `index_appData` ON AppData(appName, packageName)")
        }
    }

    /**
     * Kept by Migration6To7, which rebuilds app_data (and adds its unique package index) itself.
     */
    class AppDataMigration

    class StartupCallback : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
        }
    }
}
