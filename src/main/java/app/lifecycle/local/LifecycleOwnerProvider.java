package app.lifecycle.local;

import android.view.View;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.r1_2;

import x0.k_2;
import x0.m0_2;
import x0.v3_2;

public final class LifecycleOwnerProvider {
    public static final m0_2 LocalLifecycleOwner = new m0_2(v3_2.a, NoLifecycleOwner.Instance);

    /**
     * Uses the locally provided owner. Only when the local holds null does it fall back to the
     * owner attached to the current view. Each composer.e call is closed by a composer.G call.
     */
    public static p1_2 resolveLifecycleOwner(k_2 composer) {
        composer.e(-584162872);
        p1_2 owner = (p1_2) composer.f(LocalLifecycleOwner);
        if (owner == null) {
            // Nothing provided locally: fall back to the owner attached to the current view.
            composer.e(1382572291);
            owner = r1_2.a((View) composer.f(h2.m0_2.f_4));
            composer.G();
        }
        composer.G();
        return owner;
    }
}
