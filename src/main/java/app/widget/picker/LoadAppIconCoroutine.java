/*
 * A coroutine body that looks up an app's icon through the package manager, using the package name
 * from the given app data, and stores the drawable in the given state holder. A package that is
 * not installed leaves the state unchanged. p builds a fresh copy bound to a new continuation and
 * o runs that copy's r, so each run works on its own instance but shares the same context, app
 * data and state.
 */
package app.widget.picker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.data.apps.SerializableAppData;

import kotlinx.coroutines.CoroutineScope;

import x0.o1_2;

public final class LoadAppIconCoroutine extends qq.i_2 implements xq.p {
    public final Context context;
    public final SerializableAppData packageInfo;
    public final o1_2<Drawable> iconState;

    public LoadAppIconCoroutine(Context context, SerializableAppData appData, o1_2<Drawable> drawableState, oq.d_2<? super LoadAppIconCoroutine> continuation) {
        super(2, (oq.d_2) continuation);
        this.context = context;
        this.packageInfo = appData;
        this.iconState = drawableState;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((LoadAppIconCoroutine) (Object) p((CoroutineScope) obj, (oq.d_2) obj2)).r(kq.n.a);
    }

    @Override
    public final oq.d_2<kq.n> p(Object obj, oq.d_2<?> continuation) {
        return (oq.d_2<kq.n>) (oq.d_2) new LoadAppIconCoroutine(this.context, this.packageInfo, this.iconState, (oq.d_2) continuation);
    }

    @Override
    public final Object r(Object obj) {
        try {
            pq.a_2 coroutineSingletons = pq.a_2.COROUTINE_SUSPENDED;
            kq.k_2.b(obj);
            // getApplicationIcon throws NameNotFoundException when no installed package has this
            // name, and in that case setValue is never reached.
            this.iconState.setValue(this.context.getPackageManager().getApplicationIcon(this.packageInfo.packageName));
            return kq.n.a;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package ends the coroutine normally, with the unit result, instead of
            // failing it.
            return kq.n.a;
        } catch (Throwable thrown) {
            // Any other throwable, checked ones included, is rethrown as-is. The outer throw is never
            // reached, because sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept rethrowing any Throwable without
        // declaring it, and at runtime the same object is thrown.
        throw (T) thrown;
    }
}
