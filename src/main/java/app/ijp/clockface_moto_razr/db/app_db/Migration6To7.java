package app.ijp.clockface_moto_razr.db.app_db;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class Migration6To7 extends v5.a_2 {
    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public final void a(z5.c_2 db) {
        try {
            // There is no schema change. This only schedules complication clearing, which runs
            // after the upgrade finishes.
            BuildersKt.c(CoroutineScopeKt.a(Dispatchers.b), null, null, new Migration6To7Coroutine(null), 3);
        } catch (Exception ignored) {
        }
    }
}
