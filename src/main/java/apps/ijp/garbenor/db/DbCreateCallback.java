package apps.ijp.garbenor.db;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import app.room.s_2;

public final class DbCreateCallback extends s_2.b_2 {
    public final Context context;

    /**
     * Takes the Application, so the stored context lives as long as the process rather than a
     * single screen.
     */
    public DbCreateCallback(Application context) {
        this.context = context;
    }

    @Override
    public final void a(z5.c_2 db) {
        PackageManager packageManager = context.getPackageManager();

        // Runs the seeder in the global coroutine scope.
        BuildersKt.c(GlobalScope.INSTANCE, null, null, new InitialDataSeeder(
                packageManager, context, null), 3);
    }
}
