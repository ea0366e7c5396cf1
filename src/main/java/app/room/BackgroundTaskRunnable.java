/*
 * Runs one of seven deferred actions on a single target, chosen by type and cast to that branch's
 * type inside run. Branches act on a RecyclerView's layout manager, refresh main tabs, resume
 * settings, notify a menu listener, record a backend timeout on a tracker, or execute an fk.b_2
 * for a Context.
 */
package app.room;

import a0.r0_2;

import ah.a0_2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorSettings;

import java.util.Locale;

import yq.Intrinsics;

public final class BackgroundTaskRunnable implements Runnable {

    public final int type;
    public final Object target;

    public BackgroundTaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                SqliteStatementHolder statementHolder = (SqliteStatementHolder) target;
                Intrinsics.g(statementHolder, "this$0");
                throw null;
            }
            case 1: {
                RecyclerView recyclerView = (RecyclerView) target;
                GarbeNorEngine.Constants companion = GarbeNorEngine.companion;
                Intrinsics.g(recyclerView, "$it");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Runs only when a layout manager is attached; a RecyclerView without one is
                    // left unchanged.
                    layoutManager.x0(0);
                }
                break;
            }
            case 2: {
                GarbeNorEngine engine = (GarbeNorEngine) target;
                GarbeNorEngine.Constants companion = GarbeNorEngine.companion;
                Intrinsics.g(engine, "this$0");
                // Tabs are refreshed only after mainTabsCount has been set, so an engine not yet
                // set up is skipped.
                if (engine.mainTabsCount != null) {
                    engine.refreshMainTabs(false);
                }
                break;
            }
            case 3: {
                GarbeNorSettings settings = (GarbeNorSettings) target;
                int i = GarbeNorSettings.NO_FLAGS;
                Intrinsics.g(settings, "this$0");
                settings.onResume2();
                break;
            }
            case 4: {
                ah.v_2 menuView = (ah.v_2) target;
                // When menuView.v0 is set, the listener call is skipped.
                if (!menuView.v0) {
                    a0_2.a_2 aVar = menuView.a0_3;
                    aVar.getClass();
                    aVar.b(menuView);
                }
                break;
            }
            case 5: {
                jn.p tracker = (jn.p) target;
                // c is cleared before the check that the state is still UNKNOWN; then the message
                // "Backend didn't respond within 10 seconds" is recorded and the state moves to
                // OFFLINE.
                tracker.c = null;
                r0_2.t(tracker.a == en.y.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                tracker.a(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", new Object[]{10}));
                tracker.b(en.y.OFFLINE);
                break;
            }
            default: {
                Context context = (Context) target;
                ik.l<Void> task = ln.f_2.h;
                ln.d_2 d2 = new ln.d_2();
                xi.f_2 f2 = fk.a_2.a;
                // These checks carry messages requiring a non-null context and the UI thread
                // before fk.b_2 runs with the context and a fresh ln.d_2.
                bj.q_2.i(context, "Context must not be null");
                bj.q_2.c("Must be called on the UI thread");
                new fk.b_2(context, d2).execute(new Void[0]);
                break;
            }
        }
    }
}
