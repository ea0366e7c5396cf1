package app.ijp.clockface_moto_razr.db.app_db;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import app.room.s_2;

public final class ModuleDatabaseCallback extends s_2.b_2 {
    public final boolean useDefaultFace;

    public ModuleDatabaseCallback(boolean useDefaultFace) {
        this.useDefaultFace = useDefaultFace;
    }

    @Override
    public final void a(z5.c_2 db) {
        DefaultIoScheduler ioScheduler = Dispatchers.b;
        BuildersKt.c(CoroutineScopeKt.a(ioScheduler), null, null, new SeedDefaultFaceJob(useDefaultFace, null), 3);

        CoroutineScope scope = CoroutineScopeKt.a(ioScheduler);

        BuildersKt.c(scope, null, null, new SeedBlockedAppsJob(null), 3);
    }

    @Override
    public final void b(z5.c_2 db) {
        DefaultIoScheduler ioScheduler = Dispatchers.b;
        BuildersKt.c(CoroutineScopeKt.a(ioScheduler), null, null, new SeedAfterDestructiveMigrationJob(null), 3);
    }
}
