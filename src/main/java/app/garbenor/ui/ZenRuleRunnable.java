/*
 * Runnable that calls the engine's legacyMethod by reflection with the notification's key and 1.
 * It then posts a DelayedAction, built from zenRuleId, 3 and the engine, to the main thread one
 * second later. A null legacyMethod skips the call but still schedules the follow-up.
 */
package app.garbenor.ui;

import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import apps.garbenor.GarbeNorEngine;

import app.garbenor.tasks.DelayedAction;

import java.lang.reflect.Method;

public final class ZenRuleRunnable implements Runnable {
    public final GarbeNorEngine engine;
    public final StatusBarNotification sbn;
    public final yq.z_2 zenRuleId;

    public ZenRuleRunnable(GarbeNorEngine garbeNorEngine, StatusBarNotification statusBarNotification, yq.z_2 zenRuleId) {
        this.engine = garbeNorEngine;
        this.sbn = statusBarNotification;
        this.zenRuleId = zenRuleId;
    }

    @Override
    public final void run() {
        try {
            GarbeNorEngine.CoverEngineFactory coverEngineFactory = GarbeNorEngine.Companion;
            GarbeNorEngine garbeNorEngine = this.engine;
            yq.k_2.g(garbeNorEngine, "this$0");
            StatusBarNotification statusBarNotification = this.sbn;
            yq.k_2.g(statusBarNotification, "$sbn");
            yq.z_2 zenRuleId = this.zenRuleId;
            yq.k_2.g(zenRuleId, "$zenRuleID");
            Method method = garbeNorEngine.legacyMethod;
            if (method != null) {
                // invoke passes the engine as receiver, so legacyMethod must be an instance method
                // that accepts a String and an int.
                method.invoke(garbeNorEngine, statusBarNotification.getKey(), 1);
            }
            // The Handler on the main looper runs the follow-up on the UI thread, whatever thread
            // ran this. If the reflective call throws, this line is never reached.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(zenRuleId, 3, garbeNorEngine), 1000L);
        } catch (Throwable th) {
            // Any failure, including the checked exceptions that reflection throws, leaves run()
            // unchanged instead of being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
