/*
 * Keeps a coroutine scope, a context, app data and a drawable state. When its body r runs, it
 * hands the scope, Dispatchers.b and a new LoadAppIconCoroutine built from the same context, app
 * data and state to BuildersKt.c, then returns the unit value. p copies all four fields into a new
 * instance bound to the given continuation, and o builds that copy and runs its r.
 */
package app.widget.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.data.apps.SerializableAppData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import x0.o1_2;

public final class LoadIconsCoroutine extends qq.i_2 implements xq.p {
    public final Context context;
    public final SerializableAppData packageInfo;
    public final o1_2<Drawable> iconState;
    public final CoroutineScope scope;

    public LoadIconsCoroutine(CoroutineScope coroutineScope, Context context, SerializableAppData appData, o1_2<Drawable> drawableState, oq.d_2<? super LoadIconsCoroutine> continuation) {
        super(2, (oq.d_2) continuation);
        this.scope = coroutineScope;
        this.context = context;
        this.packageInfo = appData;
        this.iconState = drawableState;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((LoadIconsCoroutine) (Object) p((CoroutineScope) obj, (oq.d_2) obj2)).r(kq.n.a);
    }

    @Override
    public final oq.d_2<kq.n> p(Object obj, oq.d_2<?> continuation) {
        // The scope is copied as well, so the new instance passes the same scope on when its r
        // runs.
        return (oq.d_2<kq.n>) (oq.d_2) new LoadIconsCoroutine(this.scope, this.context, this.packageInfo, this.iconState, (oq.d_2) continuation);
    }

    @Override
    public final Object r(Object obj) {
        pq.a_2 coroutineSingletons = pq.a_2.COROUTINE_SUSPENDED;
        kq.k_2.b(obj);
        CoroutineScope coroutineScope = this.scope;
        // The same state object is passed on, so any icon that LoadAppIconCoroutine writes lands
        // in the state this instance was given. The inner instance is built with a null
        // continuation.
        BuildersKt.c(coroutineScope, Dispatchers.b, null, new LoadAppIconCoroutine(this.context, this.packageInfo, this.iconState, null), 2);
        return kq.n.a;
    }
}
