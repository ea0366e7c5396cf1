/*
 * Handles several unrelated callback roles in one class, choosing its behaviour by the mode set in
 * the constructor and reusing four untyped fields whose meaning depends on that mode. In mode 3
 * the fields hold a task deque, the running task and a single-thread executor, so enqueueTask runs
 * tasks one at a time. In mode 4 the fields hold a source, a child key and two dispatchers, and
 * each media event callback first remaps the period through updateMediaPeriod and drops the event
 * when that returns false. Mode 2 builds a snapshot record in d and writes it to a SQLite
 * database, while e branches on mode 1 versus any other mode.
 */
package app.transition;

import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.util.SparseArray;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.bw2;
import com.google.android.gms.internal.ads.dm_2;
import com.google.android.gms.internal.ads.ec0;
import com.google.android.gms.internal.ads.en1;
import com.google.android.gms.internal.ads.ew2;
import com.google.android.gms.internal.ads.f51;
import com.google.android.gms.internal.ads.fp1;
import com.google.android.gms.internal.ads.fp_2;
import com.google.android.gms.internal.ads.gn1;
import com.google.android.gms.internal.ads.i42;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.k51;
import com.google.android.gms.internal.ads.lw2;
import com.google.android.gms.internal.ads.m51;
import com.google.android.gms.internal.ads.mt1;
import com.google.android.gms.internal.ads.mw2;
import com.google.android.gms.internal.ads.nh0;
import com.google.android.gms.internal.ads.oh2;
import com.google.android.gms.internal.ads.pv2;
import com.google.android.gms.internal.ads.rp_2;
import com.google.android.gms.internal.ads.rv;
import com.google.android.gms.internal.ads.rw0;
import com.google.android.gms.internal.ads.tt2;
import com.google.android.gms.internal.ads.ut2;
import com.google.android.gms.internal.ads.wl_2;
import com.google.android.gms.internal.ads.wv2;
import com.google.android.gms.internal.ads.yb0;
import com.google.android.gms.internal.ads.zl_2;
import com.google.android.gms.internal.firebase_auth_api.ce_2;
import com.google.android.gms.internal.firebase_auth_api.lf_2;
import com.google.android.gms.internal.firebase_auth_api.pg_2;
import com.google.firebase.auth.internal.zzai;

import adutil.ConsentState;
import adutil.PermissionChecker;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ActionHandler implements i42, fp1, mw2, ut2, lf_2 {
    /**
     * Fixed per instance; it selects which branch of e runs and which field layout the other
     * methods assume.
     */
    public final int mode;
    /**
     * Final, but its meaning depends on mode: a map from the first constructor, the executor's
     * work queue in mode 3, the owner in mode 2 and the child key in mode 4.
     */
    public final Object primary;
    /**
     * Mutable because updateMediaPeriod replaces the dispatcher stored here in mode 4; in mode 3
     * it holds the task deque.
     */
    public Object secondary;
    /**
     * In mode 3 this is the running task, null while idle; in mode 4 it is the source that every
     * period lookup goes through.
     */
    public Object tertiary;
    /**
     * In mode 3 this is the executor; in mode 4 it is the dispatcher that receives load events,
     * rebuilt when the mapped period changes.
     */
    public Object extra;

    /**
     * Any mode other than 3 gets empty collections in all four fields; mode 3 gets the task
     * machinery instead.
     */
    public ActionHandler(int mode) {
        this.mode = mode;
        if (mode != 3) {
            primary = new collection.ValueMap();
            secondary = new SparseArray();
            tertiary = new collection.ValueArray();
            extra = new collection.ValueMap();
        } else {
            // Mode 3 runs queued tasks one after another on a single worker thread.
            secondary = new ArrayDeque();
            tertiary = null;
            // The same queue object goes to the executor, so primary is the executor's own work
            // queue.
            LinkedBlockingQueue queue = new LinkedBlockingQueue();
            primary = queue;
            // One core and one maximum thread with an unbounded queue, so submitted tasks wait in
            // the queue and the pool never grows past one thread.
            extra = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
        }
    }

    @Override
    public final void A(int windowIndex, ew2 periodId, wv2 loadInfo, bw2 loadData) {
        // Extra is read only after updateMediaPeriod returns, because that call may have replaced
        // the dispatcher for the new period.
        if (updateMediaPeriod(periodId)) {
            lw2 eventDispatcher = (lw2) extra;
            bw2 adjusted = adjustMediaTime(loadData, periodId);
            eventDispatcher.b(loadInfo, adjusted);
        }
    }

    @Override
    public final void B(int windowIndex, ew2 periodId, bw2 loadData) {
        if (updateMediaPeriod(periodId)) {
            lw2 eventDispatcher = (lw2) extra;
            bw2 adjusted = adjustMediaTime(loadData, periodId);
            eventDispatcher.a(adjusted);
        }
    }

    @Override
    public final void h(String error) {
        // Converts the error string into a Status and reports it through the object held in
        // secondary.
        Status status = zzai.zza(error);
        ((ce_2) secondary).c(status);
    }

    /**
     * Calls u on the source with the child key for c and then for d, and returns loadData or a
     * copy built from the same four fields.
     */
    public final bw2 adjustMediaTime(bw2 loadData, ew2 periodId) {
        ((pv2) tertiary).u(primary, loadData.c);
        ((pv2) tertiary).u(primary, loadData.d);
        return (loadData.c == loadData.c && loadData.d == loadData.d) ? loadData : new bw2(loadData.a, loadData.b, loadData.c, loadData.d);
    }

    /**
     * Returns false only when a non-null periodId maps to null through v, so the caller drops that
     * event; a null periodId stays null and passes. It then calls t on the source with the child
     * key and rebuilds each dispatcher only when its stored period differs from the mapped one, so
     * repeated events for the same period reuse the existing objects.
     */
    public final boolean updateMediaPeriod(ew2 periodId) {
        ew2 mappedId;
        Object childKey = primary;
        if (periodId != null) {
            periodId = ((pv2) tertiary).v(childKey, periodId);
            if (periodId == null) {
                return false;
            }
            mappedId = periodId;
        } else {
            mappedId = null;
        }
        ((pv2) tertiary).t(childKey);
        lw2 eventDispatcher = (lw2) extra;
        // Calling getClass throws NullPointerException if no dispatcher is stored, before any
        // comparison is made.
        eventDispatcher.getClass();
        // Objects.equals accepts a null mapped id, so events with no period keep a dispatcher that
        // was built with null.
        if (!Objects.equals(eventDispatcher.a, mappedId)) {
            extra = new lw2(((pv2) tertiary).c.b, mappedId);
        }
        tt2 otherDispatcher = (tt2) secondary;
        otherDispatcher.getClass();
        if (!Objects.equals(otherDispatcher.a, mappedId)) {
            secondary = new tt2(((pv2) tertiary).d.b, mappedId);
        }
        return true;
    }

    @Override
    public final void E(int windowIndex, ew2 periodId, wv2 loadInfo, bw2 loadData, IOException error, boolean wasCanceled) {
        // The IOException and the cancel flag are passed on as data; nothing is thrown here.
        if (updateMediaPeriod(periodId)) {
            ((lw2) extra).d(loadInfo, adjustMediaTime(loadData, periodId), error, wasCanceled);
        }
    }

    @Override
    public final void n(int windowIndex, ew2 periodId, wv2 loadInfo, bw2 loadData) {
        if (updateMediaPeriod(periodId)) {
            ((lw2) extra).e(loadInfo, adjustMediaTime(loadData, periodId));
        }
    }

    @Override
    public final void x(int windowIndex, ew2 periodId, wv2 loadInfo, bw2 loadData) {
        if (updateMediaPeriod(periodId)) {
            ((lw2) extra).c(loadInfo, adjustMediaTime(loadData, periodId));
        }
    }

    /**
     * The failure callback does nothing with the throwable it receives.
     */
    @Override
    public final void o(Throwable error) {
    }

    /**
     * Sets mode 2 and stores the owner, the item list and the two info objects that d later writes
     * into the record.
     */
    public ActionHandler(j51 owner, ArrayList items, wl_2 mainInfo, dm_2 extraInfo) {
        this.mode = 2;
        this.primary = owner;
        this.extra = items;
        this.secondary = mainInfo;
        this.tertiary = extraInfo;
    }

    /**
     * Takes the open database as value. Unless the consent state in owner.r.a reports disabled, it
     * builds one record from device settings and counters and writes it. It returns null in every
     * case.
     */
    @Override
    public final Object d(Object value) {
        j51 owner = (j51) this.primary;
        rp_2 source = owner.r;
        SQLiteDatabase database = (SQLiteDatabase) value;
        if (!((ConsentState) source.a).isDisabled()) {
            dm_2 extraInfo = (dm_2) this.tertiary;
            wl_2 mainInfo = (wl_2) this.secondary;
            ArrayList items = (ArrayList) this.extra;
            k51 collector = owner.r;
            boolean flagged = owner.g;
            oh2 builder = zl_2.T();
            // In this method each setter on builder.r is preceded by k on the builder.
            builder.k();
            zl_2.E((zl_2) builder.r, items);
            // The default 0 makes a missing setting count as off; the record stores 2 for on and 1
            // for off, so airplane mode on gives 2.
            int airplaneMode = Settings.Global.getInt(collector.c.getContentResolver(), "airplane_mode_on", 0);
            builder.k();
            zl_2.F((zl_2) builder.r, airplaneMode != 0 ? 2 : 1);
            adsupport.AdsConfigHolder adsConfigHolder = adsupport.AdsConfigHolder.instance;
            // Data counts as enabled only if the ACCESS_NETWORK_STATE permission is held and e
            // reports data enabled; the permission is checked first, so isDataEnabled is not
            // called without it.
            boolean dataEnabled = PermissionChecker.hasPermission(collector.c, "android.permission.ACCESS_NETWORK_STATE") && collector.e.isDataEnabled();
            builder.k();
            zl_2.G((zl_2) builder.r, dataEnabled ? 2 : 1);
            f51 firstStats = collector.f;
            long firstCounter;
            // Each counter is read while holding a lock specific to that field; the second and
            // fourth reads also lock the stats object first.
            synchronized (firstStats.h) {
                firstCounter = firstStats.c;
            }
            builder.k();
            zl_2.M((zl_2) builder.r, firstCounter);
            f51 secondStats = collector.f;
            long secondCounter;
            synchronized (secondStats) {
                synchronized (secondStats.j) {
                    secondCounter = secondStats.e;
                }
            }
            builder.k();
            zl_2.L((zl_2) builder.r, secondCounter);
            f51 thirdStats = collector.f;
            int thirdCounter;
            synchronized (thirdStats.g) {
                thirdCounter = thirdStats.b;
            }
            builder.k();
            zl_2.H((zl_2) builder.r, thirdCounter);
            builder.k();
            zl_2.I((zl_2) builder.r, extraInfo);
            builder.k();
            zl_2.J((zl_2) builder.r, mainInfo);
            int collectorValue = collector.g;
            builder.k();
            zl_2.K((zl_2) builder.r, collectorValue);
            builder.k();
            zl_2.N((zl_2) builder.r, flagged ? 2 : 1);
            f51 fourthStats = collector.f;
            long baseValue;
            synchronized (fourthStats) {
                synchronized (fourthStats.f) {
                    baseValue = fourthStats.a;
                }
            }
            builder.k();
            zl_2.P((zl_2) builder.r, baseValue);
            // requireNonNull only checks that the clock exists; the timestamp itself comes from
            // System.currentTimeMillis.
            Objects.requireNonNull(adsConfigHolder.clock);
            long currentTimeMillis = System.currentTimeMillis();
            builder.k();
            zl_2.O((zl_2) builder.r, currentTimeMillis);
            int wifiOn = Settings.Global.getInt(collector.c.getContentResolver(), "wifi_on", 0);
            builder.k();
            // The test is reversed here: wifiOn 0 gives 1 and any other value gives 2, the same
            // on/off encoding as the other flags.
            zl_2.Q((zl_2) builder.r, wifiOn == 0 ? 1 : 2);
            // The record is serialized to bytes before either database call.
            byte[] snapshot = ((zl_2) builder.i()).j();
            m51.c(database, flagged, true);
            // The base value is read again under the same locks instead of reusing baseValue, so
            // the value stored with the snapshot is whatever a holds after m51.c returns.
            f51 finalStats = owner.r.f;
            long storedBaseValue;
            synchronized (finalStats) {
                synchronized (finalStats.f) {
                    storedBaseValue = finalStats.a;
                }
            }
            m51.b(database, storedBaseValue, snapshot);
        }
        return null;
    }

    /**
     * Mode 1 treats value as an ad view and primary as the event; any other mode treats value as a
     * response and primary and extra as strings for a sign-in request.
     */
    @Override
    public final void e(Object value) {
        int mode = this.mode;
        Object primaryValue = this.primary;
        switch (mode) {
            case 1:
                yb0 adView = (yb0) value;
                en1 event = (en1) primaryValue;
                adView.R(event, (gn1) this.extra);
                ec0 handler = adView.K();
                // The two flags are checked independently and each branch needs a non-null
                // handler; with x9 on and sc off, only the b and c handler calls run.
                if (((Boolean) adsettings.AdsSdkSettings.instance.flags.a(fp_2.x9)).booleanValue() && handler != null) {
                    handler.b((nh0) this.secondary, ((rw0) this.tertiary).i, ((rw0) this.tertiary).j);
                    handler.c((nh0) this.secondary, ((rw0) this.tertiary).i, ((rw0) this.tertiary).d);
                }
                // When all three conditions hold, the path /logScionEvent is passed to d and then
                // to a, together with an rv built from the handler's context and the event's w0
                // map.
                if (((Boolean) adsettings.AdsSdkSettings.instance.flags.a(fp_2.sc)).booleanValue() && handler != null && adsupport.AdsConfigHolder.instance.eventLogSupport.e(handler.g.getContext())) {
                    handler.d("/logScionEvent");
                    new HashMap();
                    HashMap eventParams = event.w0;
                    handler.a("/logScionEvent", new rv(handler.g.getContext(), eventParams));
                    return;
                }
                return;
            default:
                pg_2 response = (pg_2) value;
                // The request takes its values from the response's r field and the two stored
                // strings, then goes to t1_2.g along with the tertiary and secondary objects, this
                // handler and the response.
                authrequest.SignInRequestBuilder requestBuilder = new authrequest.SignInRequestBuilder();
                requestBuilder.setResponseValue(response.r);
                requestBuilder.setPrimaryValue((String) primaryValue);
                requestBuilder.setExtraValue((String) this.extra);
                com.google.android.gms.internal.firebase_auth_api.t1_2.g(requestBuilder, (com.google.android.gms.internal.firebase_auth_api.t1_2) this.tertiary, (ce_2) this.secondary, this, response);
                return;
        }
    }

    /**
     * Points the task back at this handler and queues it; a queued task starts only while tertiary
     * is null, otherwise it waits in the deque. For example, enqueueing A and then B while idle
     * starts A at once and leaves B queued.
     */
    public final void enqueueTask(mt1 task) {
        task.a = this;
        ((ArrayDeque) this.secondary).add(task);
        // Start the next queued task only when none is running.
        if (((mt1) this.tertiary) == null) {
            mt1 next = (mt1) ((ArrayDeque) this.secondary).poll();
            this.tertiary = next;
            if (next != null) {
                // The task runs on the one-thread pool held in extra.
                next.executeOnExecutor((ThreadPoolExecutor) this.extra);
            }
        }
    }

    /**
     * Both dispatchers start with a null period, so the first event with a non-null mapped period
     * replaces them in updateMediaPeriod.
     */
    public ActionHandler(pv2 source, Integer childId) {
        this.mode = 4;
        this.tertiary = source;
        this.extra = new lw2(source.c.b, null);
        this.secondary = new tt2(source.d.b, null);
        this.primary = childId;
    }

    /**
     * Stores each argument exactly as given; the parameter order differs from the field order,
     * with tertiary first and mode last.
     */
    public ActionHandler(Object tertiaryValue, Object primaryValue, Object extraValue, Object secondaryValue, int mode) {
        this.mode = mode;
        this.primary = primaryValue;
        this.extra = extraValue;
        this.secondary = secondaryValue;
        this.tertiary = tertiaryValue;
    }
}
