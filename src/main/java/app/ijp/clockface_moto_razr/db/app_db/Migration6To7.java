/*
 * Room migration from 6 to 7 that changes no schema. It only launches Migration6To7Coroutine on
 * the IO dispatcher, which clears complications through the clock face DAO, and returns without
 * waiting for it.
 */
package app.ijp.clockface_moto_razr.db.app_db;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class Migration6To7 extends androidx.room.migration.Migration {
    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        try {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Migration6To7Coroutine(null));
        } catch (Exception ignored) {
        }
    }
}
