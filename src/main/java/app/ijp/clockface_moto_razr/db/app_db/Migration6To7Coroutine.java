package app.ijp.clockface_moto_razr.db.app_db;

import kotlinx.coroutines.CoroutineScope;

import kq.k_2;
import kq.n;

import xq.p;

@qq.e(c = "app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase$Companion$buildDatabase$3$migrate$1", f = "ModuleDatabase.kt", l = {}, m = "invokeSuspend")
public final class Migration6To7Coroutine extends qq.i_2 implements p {
    public Migration6To7Coroutine(oq.d_2<? super Migration6To7Coroutine> continuation) {
        super(2, (oq.d_2) continuation);
    }

    @Override
    public final Object o(Object scopeObject, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        oq.d_2 continuation = (oq.d_2) continuationObject;
        return new Migration6To7Coroutine(continuation).r(n.a);
    }

    @Override
    public final oq.d_2<n> p(Object value, oq.d_2<?> continuation) {
        return (oq.d_2<n>) (oq.d_2) new Migration6To7Coroutine((oq.d_2) continuation);
    }

    // Runs after the migration has returned. It only clears data and changes no columns.
    @Override
    public final Object r(Object result) {
        pq.a_2 coroutineSingletons = pq.a_2.COROUTINE_SUSPENDED;
        k_2.b(result);
        // If the database instance is not yet assigned, nothing is cleared and the job ends
        // normally.
        ModuleDatabase moduleDatabase = ModuleDatabase.instance;
        if (moduleDatabase != null) {
            dao.ClockFaceDao clockFaceDao = moduleDatabase.getClockFaceDao();
            if (clockFaceDao != null) {
                clockFaceDao.clearComplications();
            }
        }
        return n.a;
    }
}
