/*
 * Forwards two callbacks to one target object. b casts target to zf.e1_2 and its argument to
 * zf.g1_2.b_2, then calls S() and z(c.g) on that argument. g passes the Bundle to gm.a_2's a
 * field. Each method casts target differently, so an instance works only for the callback that
 * matches its target's type.
 */
package app.garbenor.ui;

import android.os.Bundle;

public final class ForwardingCallback implements el.g_2.b_2, ph.l.a_2, im.a_2 {
    public final Object target;

    @Override
    public final void b(Object context) {
        zf.e1_2 c = (zf.e1_2) target;
        zf.g1_2.b_2 builder = (zf.g1_2.b_2) context;
        int classConstant = zf.f0_2.c0;
        boolean value = c.g;
        builder.S();
        builder.z(c.g);
    }

    @Override
    public final void g(Bundle savedInstanceState) {
       ((gm.a_2) target).a.g(savedInstanceState);
    }

    public ForwardingCallback(Object target) {
        this.target = target;
    }
}
