/*
 * Sets up smart-reply logging. The constructor records the package name and app version, schedules
 * initTask (an IndexedCallable given this manager) and loadTask (a PrefCallable over the
 * preferences) on MLTaskExecutor, and resolves dynamiteVersion from OPTIONAL_MODULES.
 * updateBlacklistIfDue throttles blacklist-update events to at most one per 30 seconds. It builds
 * a ModelSession, picks the version from initTask or VersionLookup, and hands logging to a
 * worker-thread LogRunnable.
 */
package app.collect;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.nl.smartreply.bundled.internal.zzc;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SmartReplyManager {
    public static SharedLoggerState sharedInstance;
    /**
     * The constructor looks up modelName here. A hit supplies the module id passed to
     * DynamiteModule, and a miss sets dynamiteVersion to -1.
     */
    public static final ArrayBackedMap OPTIONAL_MODULES = ArrayBackedMap.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    /**
     * Keyed by EventType; each value is the elapsedRealtime, in milliseconds, when that event was
     * last logged.
     */
    public final HashMap blacklistTimestamps = new HashMap();
    public final String packageName;
    public final String appVersion;
    public final SharedPrefManager prefManager;
    public final LogSink options;
    public final String modelName;
    public final tasks.PendingTask initTask;
    public final tasks.PendingTask loadTask;
    public final int dynamiteVersion;

    public SmartReplyManager(Context context, SharedPrefManager prefManager, LogTransport options, String modelName) {
        // allocated and discarded
        new HashMap<>();
        this.packageName = context.getPackageName();
        this.appVersion = CommonUtils.getAppVersion(context);
        this.prefManager = prefManager;
        this.options = options;
        LibraryInit.ensureLoaded();
        this.modelName = modelName;
        // Once this task succeeds, updateBlacklistIfDue uses its result as the version string.
        this.initTask = MLTaskExecutor.getInstance().scheduleCallable(new core.IndexedCallable(2, this));
        MLTaskExecutor executor = MLTaskExecutor.getInstance();
        this.loadTask = executor.scheduleCallable(new support.PrefCallable(prefManager, 1));
        ArrayBackedMap modules = OPTIONAL_MODULES;
        int version;
        if (modules.containsKey(modelName)) {
            String moduleId = (String)modules.get(modelName);
            version = DynamiteModule.d(context, moduleId, false);
        } else {
            version = -1;
        }

        this.dynamiteVersion = version;
    }

    public final void updateBlacklistIfDue(zzc reply) {
        EventType eventType = EventType.ON_DEVICE_SMART_REPLY_BLACKLIST_UPDATE;
        HashMap timestamps = this.blacklistTimestamps;
        long now = SystemClock.elapsedRealtime();
        Long lastLogged = (Long)timestamps.get(eventType);
        // Logs on the first call, or when more than 30000 ms have passed. For example, with a last
        // log at 10000, now 40000 gives a gap of exactly 30000, which is skipped, while 40001
        // logs.
        if (lastLogged == null || now - lastLogged > TimeUnit.SECONDS.toMillis(30L)) {
            // The timestamp is stored before the event is built, so an exception further on still
            // suppresses another attempt for 30 seconds.
            timestamps.put(eventType, now);
            int blacklistCode = reply.zza;
            ReplyEventDetails details = new ReplyEventDetails();
            details.modelType = ModelType.TYPE_THICK;
            androidx.lifecycle.p0_2 codeSource = new androidx.lifecycle.p0_2(12);
            codeSource.r = blacklistCode;
            details.codeHolder = new CodeHolder(codeSource);
            ModelSession session = new ModelSession(details);
            tasks.PendingTask initTask = this.initTask;
            String version = this.modelName;
            // While initTask is pending or has failed, the version comes from VersionLookup
            // applied to modelName instead.
            if (initTask.isSuccessful()) {
                version = (String)initTask.getResult();
            } else {
                version = versions.VersionLookup.INSTANCE.versionOf(version);
            }

            // The call queues the LogRunnable and returns without waiting for it.
            MLTaskExecutor.workerThreadExecutor().execute(new workers.LogRunnable(this, session, eventType, version, 1));
        }

    }
}
