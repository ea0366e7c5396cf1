/*
 * Room database callback that runs when the database file is first created: it gets the package
 * manager from the stored application context, then launches the initial data seeder in the global
 * coroutine scope, so onCreate returns without waiting for seeding to finish.
 */
package apps.ijp.garbenor.db;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import androidx.room.RoomDatabase;

public final class DbCreateCallback extends RoomDatabase.Callback {
    public final Context context;

    public DbCreateCallback(Application context) {
        this.context = context;
    }

    @Override
    public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The package manager is fetched on the calling thread and captured by the coroutine
        // lambda together with the context.
        PackageManager packageManager = context.getPackageManager();

        // Runs the seeder in the global coroutine scope.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> InitialDataSeederKt.seedInitialData(packageManager, context, continuation));
    }
}
