package apps.garbenor;

import c0.c2_2;

import d0.x1_2;

/**
 * Uses the same 300-length spec as NavHostSetup, paired with a c0.o0_2 transition instead of the
 * sign-flipping mapper.
 */
public final class NavHostFadeSetup extends yq.Lambda implements xq.Function1 {
    public static final NavHostFadeSetup INSTANCE = new NavHostFadeSetup();

    public NavHostFadeSetup() {
        super(1);
    }

    @Override // xq.Function1
    public final Object invoke(Object value) {
        c0.n n = (c0.n) value;
        yq.Intrinsics.g(n, "$this$NavHost");
        x1_2 b = d0.m_2.c(300, 0, d0.c0_2.b, 2);
        c0.o0_2 transition = new c0.o0_2();
        return new c0.t0_2(new c2_2(null, new c0.z1_2(b, transition), null, null, false, null, 61));
    }
}
