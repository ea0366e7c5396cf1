/*
 * Single adapter class that implements several unrelated callback interfaces, one behaviour per
 * method: report JSON parsing, ID3 frame filtering, device type naming, bundle restore, Facebook
 * SDK feature callbacks, and Firestore task continuation and failure handling. Only onCompleted
 * reads mode: 1 sets up rule matching, and any other value installs crash reporting and uploads
 * stored reports. The other methods behave the same for every mode, so one instance can serve any
 * of these roles.
 */
package app.garbenor.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.JsonReader;

import analysis.SharedFlags;

import apps.garbenor.GarbeNorEngine;

import bundle.BundleValue;
import bundle.IndexKey;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;
import com.facebook.UserSettingsManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.util.Util;

import crashreport.UncaughtCrashHandler;

import id3.Id3FrameDecoder;

import instrument.InstrumentReport;
import instrument.ReportFileFilter;
import instrument.ReportUploadCallback;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import json.ReportJsonReader;

import kotlin.jvm.internal.Intrinsics;

import media.Mp3Support;

import org.json.JSONException;
import org.json.JSONObject;

import platform.VersionComponent;

import rules.RuleMatchingManager;

import safety.SafeUtils;

import storage.ReportFiles;

import threadcheck.ThreadCheckState;

public final class MultiCallbackAdapter implements OnFailureListener, FeatureManager.Callback, BundleValue.Creator, Id3FrameDecoder.FrameFilter, VersionComponent.Extractor, ReportJsonReader.ValueParser, Continuation {

    /**
     * Chooses the branch of onCompleted; no other method reads it.
     */
    public final int mode;

    public MultiCallbackAdapter(int i) {
        this.mode = i;
    }

    @Override // json.ReportJsonReader.ValueParser
    public final Object parse(JsonReader jsonReader) throws IOException {
        // Reads one value through ReportJsonReader.readValue and lets its IOException reach the
        // caller.
        return ReportJsonReader.readValue(jsonReader);
    }

    @Override // id3.Id3FrameDecoder.FrameFilter
    public final boolean accepts(int i, int i2, int i3, int i4, int i5) {
        MultiCallbackAdapter requiredFrames = Mp3Support.frameFilter;
        // Accepts a frame when the second, third and fourth arguments match one of two fixed
        // triples, and either the fifth matches that triple's fixed last value or the first
        // argument is 2; with a first argument of 2 the fifth is not checked.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override // platform.VersionComponent.Extractor
    public final String extract(Context context) {
        // Features are tested in the order television, watch, automotive, embedded, and the first
        // one present wins, so a device reporting both television and watch gives "tv"; a device
        // with none gives the empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override // bundle.BundleValue.Creator
    public final BundleValue fromBundle(Bundle bundle) {
        // Integer.toString(n, 36) turns 0, 1 and 2 into the keys "0", "1" and "2"; each missing
        // key reads as 0, so an empty bundle gives an IndexKey of three zeros.
        return new IndexKey(bundle.getInt(Integer.toString(0, 36), 0), bundle.getInt(Integer.toString(1, 36), 0), bundle.getInt(Integer.toString(2, 36), 0));
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        switch (this.mode) {
            case 1:
                // Nothing happens when the feature is reported disabled or when SafeUtils already
                // marks RuleMatchingManager as crashing.
                if (z) {
                    RuleMatchingManager ruleManager = RuleMatchingManager.INSTANCE;
                    if (!SafeUtils.isCrashing(RuleMatchingManager.class)) {
                        try {
                            RuleMatchingManager ruleMatchingManager = RuleMatchingManager.INSTANCE;
                            ruleMatchingManager.getClass();
                            if (!SafeUtils.isCrashing(ruleMatchingManager)) {
                                try {
                                    FetchedAppSettingsManager settingsManager = FetchedAppSettingsManager.INSTANCE;
                                    // Settings are looked up for the current Facebook application
                                    // id; rules is overwritten only when settings come back
                                    // non-null, so an earlier value survives a null result.
                                    FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                                    if (settings != null) {
                                        RuleMatchingManager.rules = settings.n;
                                    }
                                } catch (Throwable th) {
                                    // A failure in the lookup goes to SafeUtils and does not stop
                                    // the enabled check below, which then uses whatever rules
                                    // already held.
                                    SafeUtils.handleThrowable(ruleMatchingManager, th);
                                }
                            }
                            if (RuleMatchingManager.rules != null) {
                                RuleMatchingManager.enabled = true;
                            }
                        } catch (Throwable th2) {
                            SafeUtils.handleThrowable(RuleMatchingManager.class, th2);
                        }
                    }
                }
                return;
            default:
                if (z) {
                    // Holding LOCK makes the pending-report send and the install check one step,
                    // so two callers cannot both find installed null and install two handlers.
                    synchronized (UncaughtCrashHandler.LOCK) {
                        FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                        if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                            UncaughtCrashHandler.Reports.sendPending();
                        }
                        if (UncaughtCrashHandler.installed == null) {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            // The new handler is given the previous default handler and then
                            // becomes the default; installed stays set, so later calls skip the
                            // install.
                            UncaughtCrashHandler crashHandler = new UncaughtCrashHandler(defaultUncaughtExceptionHandler);
                            UncaughtCrashHandler.installed = crashHandler;
                            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                        }
                    }
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        SharedFlags.exceptionAnalysisEnabled = true;
                        // Stored reports are uploaded only when automatic app event logging is on
                        // and com.facebook.internal.u_2.t() returns false.
                        if (UserSettingsManager.getAutoLogAppEventsEnabled() && !com.facebook.internal.u_2.t()) {
                            File file = ReportFiles.getReportDirectory();
                            File[] listFiles = file != null ? file.listFiles(new ReportFileFilter()) : null;
                            // A missing report directory or a failed listing gives null, which is
                            // treated as no files.
                            if (listFiles == null) {
                                listFiles = new File[0];
                            }
                            ArrayList arrayList = new ArrayList();
                            for (File file2 : listFiles) {
                                Intrinsics.checkNotNullParameter(file2, "file");
                                InstrumentReport report = new InstrumentReport(file2);
                                if (report.isValid()) {
                                    JSONObject jSONObject = new JSONObject();
                                    try {
                                        // Each valid report becomes a POST to "<application
                                        // id>/instruments", for example "123/instruments" for id
                                        // 123, with the report text under crash_shield; a
                                        // JSONException drops only that report.
                                        jSONObject.put("crash_shield", report.toString());
                                        String str = GraphRequest.TAG;
                                        String format = String.format("%s/instruments", Arrays.copyOf(new Object[]{FacebookSdk.getApplicationId()}, 1));
                                        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                                        arrayList.add(GraphRequest.Companion.newPostRequest(null, format, jSONObject, new ReportUploadCallback(report)));
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                            // All requests go out as one batch on the SDK executor; when no report
                            // is valid, no request is made.
                            if (!arrayList.isEmpty()) {
                                GraphRequestBatch requestBatch = new GraphRequestBatch(arrayList);
                                String str2 = GraphRequest.TAG;
                                com.facebook.internal.v_2.b(requestBatch);
                                new GraphRequestAsyncTask(requestBatch).executeOnExecutor(FacebookSdk.getExecutor(), new Void[0]);
                            }
                        }
                        // Set once CrashShield is enabled, whether or not an upload was started.
                        SafeUtils.enabled = true;
                    }
                    FeatureManager featureManager2 = FeatureManager.INSTANCE;
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        int threadCheckMode = ThreadCheckState.mode;
                    }
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        try {
            Comparator comparator = Util.COMPARATOR;
            // A successful task yields its result, which is null for a Void task.
            if (task.isSuccessful()) {
                return (Void) task.getResult();
            }
            Exception m = task.getException();
            // gRPC status exceptions, checked or unchecked, are mapped through
            // Util.exceptionFromStatus before the type check below.
            if (m instanceof StatusException) {
                m = Util.exceptionFromStatus(((StatusException) m).status);
            } else if (m instanceof StatusRuntimeException) {
                m = Util.exceptionFromStatus(((StatusRuntimeException) m).status);
            }
            if (m instanceof FirebaseFirestoreException) {
                throw m;
            }
            // Any other exception is wrapped with code UNKNOWN and kept as the cause, so callers
            // see a FirebaseFirestoreException either way.
            throw new FirebaseFirestoreException(m.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, m);
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through sneakyThrow, since then
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        GarbeNorEngine.CoverEngineFactory coverEngineFactory = GarbeNorEngine.Companion;
        // The failure is only null-checked: a null exception throws here, and anything else is
        // dropped.
        Intrinsics.checkNotNullParameter(exc, "it");
    }
}
