/*
 * Room callback that seeds data in the background. onCreate, run for a new database file, launches
 * SeedDefaultFaceJob with the flag and SeedBlockedAppsJob as two separate IO coroutines.
 * onDestructiveMigration launches SeedAfterDestructiveMigrationJob. Each method returns at once,
 * so the jobs finish later and the two seeding jobs run in no fixed order.
 */
package app.ijp.clockface_moto_razr.db.app_db;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.room.RoomDatabase;

public final class ModuleDatabaseCallback extends RoomDatabase.Callback {
    /**
     * Given by buildDatabase and passed unchanged to the default-face job.
     */
    public final boolean useDefaultFace;

    public ModuleDatabaseCallback(boolean useDefaultFace) {
        this.useDefaultFace = useDefaultFace;
    }

    @Override
    public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        CoroutineDispatcher ioScheduler = Dispatchers.getIO();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioScheduler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new SeedDefaultFaceJob(useDefaultFace).invoke(continuation));

        // A second scope, so each seeding job has its own parent job and a failure in one does not
        // cancel the other.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ioScheduler);

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new SeedBlockedAppsJob().invoke(continuation));
    }

    @Override
    public final void onDestructiveMigration(androidx.sqlite.db.SupportSQLiteDatabase db) {
        CoroutineDispatcher ioScheduler = Dispatchers.getIO();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioScheduler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new SeedAfterDestructiveMigrationJob().invoke(continuation));
    }
}
