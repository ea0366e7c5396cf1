package work.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import n6.h_2;

import t6.e;

import taskexecutor.a_2;

/**
 * Holds the constraint controllers for tracked work and registers itself as their callback.
 */
public final class WorkConstraintsTracker implements t6.c_2.a_2 {

    public static final int DEFAULT_INDEX;
    public final ConstraintsListener listener;
    /**
     * Controllers are checked in this array order, and each operation goes through all of them.
     */
    public final t6.c_2<?>[] constraintControllers;
    public final Object lock;

    static {
        DEFAULT_INDEX = 0;
        h_2.e("WorkConstraintsTracker");
    }

    /**
     * Controllers get the application context, not the context passed in.
     */
    public WorkConstraintsTracker(Context context, a_2 taskExecutor, ConstraintsListener listener) {
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        // Create all controller's here.
        this.constraintControllers = new t6.c_2[]{
                new t6.a_2(appContext, taskExecutor),
                new t6.b_2(appContext, taskExecutor),
                new t6.h_2(appContext, taskExecutor),
                new t6.d_2(appContext, taskExecutor),
                new t6.g_2(appContext, taskExecutor),
                new t6.f_2(appContext, taskExecutor),
                new e(appContext, taskExecutor)
        };
        // Guards isConstrained, replaceWorkSpecs and reset, so controller state changes one call
        // at a time.
        lock = new Object();
    }

    /**
     * Checks the given work id against every controller that has a current value.
     *
     * @param workSpecId The work id
     * @return {@code false} if any controller constrains the work, {@code true} otherwise.
     */
    public boolean isConstrained(String workSpecId) {
        synchronized (lock) {
            for (t6.c_2 controller : constraintControllers) {
                Object currentValue = controller.b;
                // Controllers whose current value is null are skipped. The first controller that
                // matches decides the result.
                if (currentValue != null && controller.c(currentValue) && controller.a.contains(workSpecId)) {
                    h_2 logger = h_2.c();
                    String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName());
                    logger.a();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * A controller's constraint is met for these ids: those that no controller constrains any more
     * go to the listener.
     */
    @Override
    public final void a(ArrayList workSpecIds) {
        synchronized (lock) {
            ArrayList unconstrained = new ArrayList();
            for (Object workSpecId : workSpecIds) {
                if (isConstrained((String) workSpecId)) {
                    unconstrained.add(workSpecId);
                }
            }
            listener.onConstraintsMet(unconstrained);
        }
    }

    /**
     * A controller's constraint is no longer met for these ids.
     */
    @Override
    public final void b(ArrayList workSpecIds) {
        synchronized (lock) {
            listener.onConstraintsNotMet(workSpecIds);
        }
    }

    /**
     * Replaces the WorkSpecs being tracked.
     */
    public void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            // Reset existing tracking.
            for (t6.c_2 controller : constraintControllers) {
                if (controller.d != null) {
                    controller.d = null;
                    controller.e(null, controller.b);
                }
            }
            // Replace with the new set of WorkSpecs.
            for (t6.c_2<?> controller : constraintControllers) {
                controller.d(workSpecs);
            }
            // Set the listener to current cached value.
            for (t6.c_2 controller : constraintControllers) {
                // Only controllers not already pointing at this tracker are reattached and passed
                // their cached value.
                if (controller.d != this) {
                    controller.d = this;
                    controller.e(this, controller.b);
                }
            }
        }
    }

    /**
     * Resets the tracker.
     */
    public void reset() {
        synchronized (lock) {
            // Controllers with an empty id list are left untouched, including their registration
            // with the shared tracker.
            for (t6.c_2 constraintController : constraintControllers) {
                ArrayList workSpecIds = constraintController.a;
                if (!workSpecIds.isEmpty()) {
                    workSpecIds.clear();
                    // Stop the shared tracker once no controller is registered with it.
                    u6.d_2 tracker = constraintController.c;
                    // The tracker's own lock is taken while this.lock is held; keep that order
                    // everywhere to avoid deadlock.
                    synchronized (tracker.c) {
                        if (tracker.d.remove(constraintController) && tracker.d.isEmpty()) {
                            tracker.d();
                        }
                    }
                }
            }
        }
    }
}
