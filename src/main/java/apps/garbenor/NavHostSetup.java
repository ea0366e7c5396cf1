package apps.garbenor;

import c0.c2_2;

import d0.x1_2;

/**
 * NavHost transition made from a 300-length spec and NegateIntMapper, so every int fed through it
 * is sign-flipped: 40 becomes -40.
 */
public final class NavHostSetup extends yq.Lambda implements xq.Function1 {
    public static final NavHostSetup INSTANCE = new NavHostSetup();

    public NavHostSetup() {
        super(1);
    }

    @Override // xq.Function1
    public final Object invoke(Object value) {
        c0.n n = (c0.n) value;
        yq.Intrinsics.g(n, "$this$NavHost");
        x1_2 b = d0.m_2.c(300, 0, d0.c0_2.b, 2);
        NegateIntMapper negateMapper = NegateIntMapper.INSTANCE;
        j1.b_2.b_3 weightSum = j1.a_2.a_3.j;
        j1.b_2 animationSpec = yq.Intrinsics.b(weightSum, j1.a_2.a_3.h) ? j1.a_2.a_3.b : yq.Intrinsics.b(weightSum, weightSum) ? j1.a_2.a_3.g : j1.a_2.a_3.e;
        c0.n0_2 f1 = new c0.n0_2(negateMapper);
        return new c0.r0_2(new c2_2(null, null, new c0.x_2(b, animationSpec, f1, true), null, false, null, 59));
    }
}
