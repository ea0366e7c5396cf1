/*
 * Bundles six callback interfaces into one class. kind is fixed at construction, and only
 * e(Bundle) branches on it; the other methods behave the same for every kind. e rebuilds one of
 * two value objects from a Bundle, and apply turns a failure into a lock-timeout exception. g
 * registers crash, error and ANR report callbacks with the Facebook SDK when z is true and
 * ya.h0_2.c() returns true.
 */
package app.notification.ui;

import app.garbenor.ui.MultiCallbackAdapter;
import app.playback.CountObserver;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.ArrayList;

import zf.g1_2;
import zf.r1_2;

public final class AppInitCallbacks implements ik.g_2, com.facebook.internal.e.a_2, vf.r_2.a_2, ph.l.a_2, zf.g_2.a_2, ik.j_2 {
    public final int kind;

    public AppInitCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object context) {
        // Always throws: the incoming throwable becomes the cause of a wf.a_2 with a fixed
        // message, so this method never returns a value.
        Throwable throwable = (Throwable) context;
        lf.b_2 marker = vf.r_2.P;
        throw new wf.a_2("Timed out while trying to acquire the lock.", throwable);
    }

    @Override
    public final void b(Object heartbeatInfo) {
        ((g1_2.b_2) heartbeatInfo).Y();
    }

    @Override
    public final zf.g_2 e(Bundle bundle) {
        switch (kind) {
            case 4: {
                // The keys here are base-36 strings of small ints, so 0, 1 and 2 give "0", "1" and
                // "2". A missing type reads as -1, which does not equal 3.
                int type = bundle.getInt(Integer.toString(0, 36), -1);
                a0.c_2.k(type == 3);
                String key = Integer.toString(1, 36);
                // Key "1" says whether a value is present. If it is false or absent, the
                // no-argument r1_2 is built; if it is true, one is built from key "2", which
                // defaults to false.
                r1_2 result = bundle.getBoolean(key, false) ? new r1_2(bundle.getBoolean(Integer.toString(2, 36), false)) : new r1_2();
                return result;
            }
            default: {
                // Missing keys read as 0 for the longs, -1 for the int and false for the boolean.
                long firstLong = bundle.getLong(bh.a_2.a_3.b(0));
                int i = bundle.getInt(bh.a_2.a_3.b(1), -1);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(bh.a_2.a_3.b(2));
                int[] intArray = bundle.getIntArray(bh.a_2.a_3.b(3));
                long[] longArray = bundle.getLongArray(bh.a_2.a_3.b(4));
                long secondLong = bundle.getLong(bh.a_2.a_3.b(5));
                boolean flag = bundle.getBoolean(bh.a_2.a_3.b(6));
                // Absent arrays and lists are replaced by empty ones, so the constructor never
                // receives null for them; a list of three Uris becomes a Uri[3]. A list holding a
                // non-Uri element would throw ArrayStoreException in toArray.
                bh.a_2.a_3 result = new bh.a_2.a_3(firstLong, i, intArray == null ? new int[0] : intArray, parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, secondLong, flag);
                return result;
            }
        }
    }

    @Override
    public final ik.k_2 then(Object configFetchResponse) {
        return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) configFetchResponse);
    }

    @Override
    public final void onFailure(Exception e) {
    }

    @Override
    public final void g(boolean z) {
        ya.o_2 instance = ya.o_2.a;
        // Nothing is registered when z is false or when ya.h0_2.c() returns false.
        if (z) {
            if (!ya.h0_2.c()) {
                return;
            }
            // register the crash, error and ANR report handlers
            com.facebook.internal.e manager = com.facebook.internal.e.a;
            // Each feature is registered separately with its own callback object and enum value,
            // in the order crash, error, ANR.
            com.facebook.internal.e.b_2 crashFeature = com.facebook.internal.e.b_2.CrashReport;
            MultiCallbackAdapter crashCallback = new MultiCallbackAdapter(2);
            com.facebook.internal.g_2.c(new com.facebook.internal.f_2(crashCallback, crashFeature));
            com.facebook.internal.e.b_2 errorFeature = com.facebook.internal.e.b_2.ErrorReport;
            CountObserver errorCallback = new CountObserver(1);
            com.facebook.internal.g_2.c(new com.facebook.internal.f_2(errorCallback, errorFeature));
            com.facebook.internal.e.b_2 anrFeature = com.facebook.internal.e.b_2.AnrReport;
            com.facebook.appevents.p anrCallback = new com.facebook.appevents.p(1);
            com.facebook.internal.g_2.c(new com.facebook.internal.f_2(anrCallback, anrFeature));
        }
    }
}
