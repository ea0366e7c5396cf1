package app.garbenor.ui;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import apps.garbenor.GarbeNorEngine;

import com.google.android.gms.internal.ads.a80;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One Runnable for several deferred tasks. kind picks the branch and fixes the runtime types of
 * source and target. A mismatched pair fails with a ClassCastException inside run.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object source;

    public TaskRunnable(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    public TaskRunnable(GarbeNorEngine engine, Intent intent) {
        this.kind = 1;
        this.target = engine;
        this.source = intent;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object source = this.source;
        switch (kind) {
            case 1: {
                Context context = (GarbeNorEngine) target;
                Intent intent = (Intent) source;
                yq.k_2.g(context, "this$0");
                yq.k_2.g(intent, "$flexActivity");
                // Launches the activity on display 1 via setLaunchDisplayId, not on the caller's
                // display.
                context.startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle());
                return;
            }
            case 2: {
                eb.i_2 billingWrapper = (eb.i_2) source;
                Runnable runnable = (Runnable) target;
                if (!td.a_2.b(eb.i_2.class)) {
                    try {
                        yq.k_2.g(billingWrapper, "this$0");
                        yq.k_2.g(runnable, "$queryPurchaseHistoryRunnable");
                        // Passes a copy of r, so later changes to r do not reach this call.
                        billingWrapper.d(new ArrayList<>(billingWrapper.r), runnable);
                    } catch (Throwable e) {
                        // Any Throwable is reported here instead of escaping the running thread.
                        td.a_2.a(eb.i_2.class, e);
                    }
                }
                return;
            }
            case 3: {
                dg.g_2.a_2 pair = (dg.g_2.a_2) source;
                ((dg.g_2) target).i0(pair.a, pair.b);
                return;
            }
            case 4: {
                androidx.fragment.app.u_2 activity = (androidx.fragment.app.u_2) source;
                Runnable runnable = (Runnable) target;
                // Reuses the tagged fragment unless it is missing or being removed. Otherwise a
                // new one is added under the same tag before the runnable is registered on it.
                en.a_2.c_2 observerFragment = en.a_2.a(en.a_2.c_2.class,
                        activity.getSupportFragmentManager().F("FirestoreOnStopObserverSupportFragment"),
                        "FirestoreOnStopObserverSupportFragment");
                if (observerFragment == null || observerFragment.isRemoving()) {
                    observerFragment = new en.a_2.c_2();
                    androidx.fragment.app.i0_2 fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.d(0, observerFragment, "FirestoreOnStopObserverSupportFragment", 1);
                    transaction.i(true);
                    androidx.fragment.app.i0_2 currentManager = activity.getSupportFragmentManager();
                    currentManager.z(true);
                    currentManager.G();
                }
                en.a_2.a_3 callbacks = observerFragment.g;
                synchronized (callbacks) {
                    callbacks.a.add(runnable);
                }
                return;
            }
            // For each view change, added keys gain a reference for its target. Removed keys are
            // first passed one by one through localStore.a and then lose their references for that
            // target.
            default: {
                fn.n localStore = (fn.n) source;
                List list = (List) target;
                for (fn.o_2 viewChanges : (List<fn.o_2>) list) {
                    int targetId = viewChanges.a;
                    a80 references = localStore.f;
                    Iterator<gn.e> addedKeys = viewChanges.c.iterator();
                    while (addedKeys.hasNext()) {
                        gn.e key = addedKeys.next();
                        fn.d_2 reference = new fn.d_2(targetId, key);
                        references.g = ((vm.e) references.g).m(reference);
                        references.r = ((vm.e) references.r).m(reference);
                    }
                    vm.e<gn.e> removed = viewChanges.d;
                    Iterator<gn.e> removedKeys = removed.iterator();
                    while (removedKeys.hasNext()) {
                        gn.e key = removedKeys.next();
                        localStore.a.F().h(key);
                    }
                    Iterator<gn.e> releasedKeys = removed.iterator();
                    while (releasedKeys.hasNext()) {
                        gn.e key = releasedKeys.next();
                        fn.d_2 reference = new fn.d_2(targetId, key);
                        references.g = ((vm.e) references.g).s(reference);
                        references.r = ((vm.e) references.r).s(reference);
                    }
                    // When b is false, the target entry is replaced by a copy whose two version
                    // fields both take targetData.e. An id not in targets fails the check with the
                    // message shown.
                    if (!viewChanges.b) {
                        SparseArray<fn.a1_2> targets = localStore.h;
                        fn.a1_2 targetData = targets.get(targetId);
                        a0.r0_2.t(targetData != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                        gn.m_2 version = targetData.e;
                        targets.put(targetId, new fn.a1_2(targetData.a, targetData.b, targetData.c, targetData.d, version, version, targetData.g));
                    }
                }
                return;
            }
        }
    }
}
