package app.garbenor.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.EngineCoverScreenLambda;

/**
 * kind 0 attaches the cover view; any other value hands a built list to its owner.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ViewRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                attachCoverView((GarbeNorEngine) first, (GarbeNorEngine.PageAdapter) second, (ViewGroup) third);
                return;
            default:
                dispatchList((zf.x0_2) first, (com.google.common.collect.o_2.a_2) second, (ah.n.b_2) third);
                return;
        }
    }

    /**
     * The compose view is created once and cached in engine.appRepository, and later runs reuse
     * it. A View can have only one parent, so it is removed from any current parent before being
     * added. A null container leaves it detached.
     */
    private final void attachCoverView(GarbeNorEngine engine, GarbeNorEngine.PageAdapter pageAdapter, ViewGroup container) {
        yq.k_2.g(engine, "this$0");
        yq.k_2.g(pageAdapter, "this$1");
        if (engine.appRepository == null) {
            GarbeNorEngine outerEngine;
            h2.h1_2 composeView = new h2.h1_2(outerEngine = pageAdapter.this$0);
            EngineCoverScreenLambda content = new EngineCoverScreenLambda(outerEngine);
            composeView.setContent(new f1.a_2(-1314583897, content, true));
            engine.appRepository = composeView;
        }
        View view = engine.appRepository;
        ViewGroup parentGroup = null;
        if ((view != null ? view.getParent() : null) != null) {
            View attached = engine.appRepository;
            ViewParent viewParent = attached != null ? attached.getParent() : null;
            if (viewParent instanceof ViewGroup) {
                parentGroup = (ViewGroup) viewParent;
            }
            if (parentGroup != null) {
                parentGroup.removeView(engine.appRepository);
            }
        }
        if (container != null) {
            container.addView(engine.appRepository);
        }
    }

    private final void dispatchList(zf.x0_2 owner, com.google.common.collect.o_2.a_2 builder, ah.n.b_2 listener) {
        com.google.common.collect.c0_2 list = builder.e();
        owner.c.J(list, listener);
    }
}
