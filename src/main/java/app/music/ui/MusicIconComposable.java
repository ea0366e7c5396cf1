/*
 * Button content written as a three-argument function. It casts its arguments to a scope, a
 * composer and an int of flags. Unless the flag test and the composer allow skipping, it passes a
 * music-note vector and the text "Play Music" to two calls, together with the composer. The vector
 * is built from a path list only while its static cache field is null, and is then stored there,
 * so later invocations reuse one object.
 */
package app.music.ui;

import i0.v1_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.u_2;
import q1.w0_2;

import v0.o3;
import v0.v0_2;

public final class MusicIconComposable extends Lambda implements Function3 {
    /**
     * One shared instance, since the function holds no state.
     */
    public static final MusicIconComposable INSTANCE = new MusicIconComposable();

    public MusicIconComposable() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v1_2 buttonScope = (v1_2) obj;
        x0.k_2 composer = (x0.k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skip when the inputs are unchanged and the composer allows it
        if ((intValue & 81) == 16 && composer.t()) {
            composer.v();
        } else {
            v1.c_2 musicNote = t0.d_2.a;
            if (musicNote == null) {
                v1.c_2.a_2 builder = new v1.c_2.a_2("Filled.MusicNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = v1.l.a;
                int strokeStyle = u_2.h;
                w0_2 fill = new w0_2(-72057594037927936L);
                // Capacity 32 covers the eleven path entries added below.
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new v1.f_2.f_3(12.0f, 3.0f));
                arrayList.add(new v1.f_2.r_2(10.55f));
                arrayList.add(new v1.f_2.k_2(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f));
                arrayList.add(new v1.f_2.k_2(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f));
                arrayList.add(new v1.f_2.p(1.79f, 4.0f, 4.0f, 4.0f));
                arrayList.add(new v1.f_2.p(4.0f, -1.79f, 4.0f, -4.0f));
                arrayList.add(new v1.f_2.s_2(7.0f));
                arrayList.add(new v1.f_2.l(4.0f));
                arrayList.add(new v1.f_2.s_2(3.0f));
                arrayList.add(new v1.f_2.l(-6.0f));
                arrayList.add(v1.f_2.b_2.c);
                v1.c_2.a_2.c(builder, arrayList, fill);
                musicNote = builder.d();
                // Storing the built vector makes the null check above fail on later calls, so the
                // path list is assembled only once.
                t0.d_2.a = musicNote;
            }
            v0_2.c(musicNote, "play music button", null, 0L, composer, 48, 12);
            o3.b("Play Music", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
