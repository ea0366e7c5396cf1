/*
 * Runs one of two jobs chosen by mode, over three untyped references cast to the types that mode
 * expects. Mode 0 attaches the engine's home view to a container, creating the view once and
 * reusing it afterwards. Any other mode takes a number from a counter on this$02.j, records it and
 * a new entry in the slot, and passes the entry to this$02.g.h.
 */
package app.garbenor.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import apps.garbenor.GarbeNorEngine;

import com.google.android.gms.internal.ads.rd_2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAttachRunnable implements Runnable {

    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The arguments must match the mode, since run casts them without checks and a wrong type
     * throws ClassCastException.
     */
    public ViewAttachRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                GarbeNorEngine this$0 = (GarbeNorEngine) this.primary;
                GarbeNorEngine.PageAdapter this$1 = (GarbeNorEngine.PageAdapter) this.secondary;
                ViewGroup viewGroup = (ViewGroup) this.tertiary;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // The home view is created only the first time and then reused on every later run.
                if (this$0.homeHolder == null) {
                    this$0.homeHolder = this$1.createHomeView();
                }
                View view = this$0.homeHolder;
                // A View can have only one parent, and ViewGroup.addView throws if the child
                // already has one. So the view is first removed from whatever holds it, such as
                // the container from an earlier run.
                if ((view == null ? null : view.getParent()) != null) {
                    View view2 = this$0.homeHolder;
                    ViewParent parent = view2 == null ? null : view2.getParent();
                    ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup2 != null) {
                        viewGroup2.removeView(this$0.homeHolder);
                    }
                }
                if (viewGroup != null) {
                    viewGroup.addView(this$0.homeHolder);
                    return;
                }
                return;
            default:
                fn.n this$02 = (fn.n) this.primary;
                fn.n.a_2 slot = (fn.n.a_2) this.secondary;
                en.f0_2 target = (en.f0_2) this.tertiary;
                rd_2 counter = this$02.j;
                // The counter moves on by 2 and the old value is used. A counter at 4 gives this
                // entry 4 and leaves 6, so every number handed out keeps the parity of the
                // counter's starting value.
                int g = counter.g;
                counter.g += 2;
                slot.b = g;
                fn.a1_2 entry = new fn.a1_2(target, g, this$02.a.F().e(), fn.a0_2.LISTEN);
                slot.a = entry;
                this$02.g.h(entry);
                return;
        }
    }
}
