/*
 * Moves the engine's single home holder view into a given container, creating it on first use
 * through the page adapter; type selects the branch, and first, second and third are cast per
 * branch.
 */
package app.room;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import apps.garbenor.GarbeNorEngine;

import java.util.List;

import yq.Intrinsics;

public final class ViewAttachRunnable implements Runnable {

    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike the other runnables in this package, type is the last constructor parameter.
     */
    public ViewAttachRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                SqliteQueryHolder queryHolder = (SqliteQueryHolder) first;
                String sql = (String) second;
                List _argCount = (List) third;
                Intrinsics.g(queryHolder, "this$0");
                Intrinsics.g(sql, "$sql");
                Intrinsics.g(_argCount, "$inputArguments");
                throw null;
            }
            default: {
                GarbeNorEngine engine = (GarbeNorEngine) first;
                GarbeNorEngine.PageAdapter adapter = (GarbeNorEngine.PageAdapter) second;
                ViewGroup remove = (ViewGroup) third;
                int i = GarbeNorEngine.PageAdapter.PAGE_SIZE;
                Intrinsics.g(engine, "this$0");
                Intrinsics.g(adapter, "this$1");
                // The holder is created once and kept on the engine, so later runs reuse the same
                // View.
                if (engine.homeHolder == null) {
                    engine.homeHolder = adapter.createHomeHolder();
                }
                View homeHolder = engine.homeHolder;
                // A View may have only one parent and addView throws if it already has one, so the
                // holder is first removed from its current ViewGroup.
                if ((homeHolder != null ? homeHolder.getParent() : null) != null) {
                    ViewParent parent = engine.homeHolder != null ? engine.homeHolder.getParent() : null;
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup != null) {
                        viewGroup.removeView(engine.homeHolder);
                    }
                }
                // With a null container the holder is left detached.
                if (remove != null) {
                    remove.addView(engine.homeHolder);
                }
            }
            break;
        }
    }
}
