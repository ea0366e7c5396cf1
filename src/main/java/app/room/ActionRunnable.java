/*
 * Wraps a deferred action in a Runnable: type picks the branch in run, and first and second carry
 * that branch's inputs, cast there to what it expects. Branches open an Intent's activity on
 * another display, store a string in SharedPreferences, forward editor text to owner.b, or call
 * countObserver.C0 and keep the ik.n.c result on the holder.
 */
package app.room;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;

import apps.garbenor.GarbeNorEngine;

import com.facebook.appevents.z_2;

import jp.i0_2;

import ph.c0_2;

import td.a_2;

import yq.Intrinsics;

public final class ActionRunnable implements Runnable {

    public final Object first;
    /**
     * 0 to 3 each have a case; any other value takes the default branch.
     */
    public final int type;
    public final Object second;

    public ActionRunnable(Object first, int type, Object second) {
        this.first = first;
        this.type = type;
        this.second = second;
    }


    /**
     * Fixes type 2: that branch reads the preference key from second and the value from first, so
     * the given string is stored under the constant key.
     */
    public ActionRunnable(String context) {
        this.first = context;
        this.type = 2;
        this.second = "com.facebook.appevents.UserDataStore.internalUserData";
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                SqliteQueryHolder queryHolder = (SqliteQueryHolder) first;
                String sql = (String) second;
                Intrinsics.g(queryHolder, "this$0");
                Intrinsics.g(sql, "$sql");
                throw null;
            }
            case 1: {
                GarbeNorEngine engine = (GarbeNorEngine) first;
                Intent intent = (Intent) second;
                GarbeNorEngine.Constants companion = GarbeNorEngine.companion;
                Intrinsics.g(engine, "this$0");
                Intrinsics.g(intent, "$it");
                engine.startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle());
            }
            break;
            case 2: {
                String context = (String) second;
                String userData = (String) first;
                z_2 unused = z_2.a;

                // Skipped when a_2.b reports true for z_2; any Throwable, including the throw
                // after Intrinsics.n when the preferences are unset, goes to a_2.a instead of out
                // of run.
                if (!a_2.b(z_2.class)) {
                    try {
                        Intrinsics.g(context, "$key");
                        Intrinsics.g(userData, "$value");

                        if (!z_2.c.get()) {
                            z_2.a.b();
                        }

                        SharedPreferences sharedPreferences = z_2.b;
                        if (sharedPreferences == null) {
                            Intrinsics.n("sharedPreferences");
                            throw null;
                        }
                        // apply() updates memory at once and writes to disk in the background, so
                        // run does not wait on I/O.
                        sharedPreferences.edit().putString(context, userData).apply();
                    } catch (Throwable th) {
                        a_2.a(z_2.class, th);
                    }
                }
            }
            break;
            case 3: {
                qh.o_2.a_2 owner = (qh.o_2.a_2) first;
                String editorText = (String) second;
                owner.getClass();
                int i = c0_2.a;
                owner.b.c(editorText);
            }
            break;
            default: {
                jn.m_2 holder = (jn.m_2) first;
                i0_2 countObserver = (i0_2) second;
                holder.getClass();
                countObserver.C0();
                kn.j_2 executor = kn.g_2.c;
                holder.a = ik.n.c(new jn.l(0, holder), executor);
            }
            break;
        }
    }
}
