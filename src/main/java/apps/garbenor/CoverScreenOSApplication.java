/*
 * Application class that sets up process-wide services at startup. It creates notification
 * channels, wires ads and activity tracking in the main process, starts ML Kit in the ":noter"
 * process, then runs native setup and a Firebase Remote Config fetch. Three Room databases are
 * built lazily on first access. Activity callbacks keep currentSettings pointing at the started
 * GarbeNorSettings screen. Each time the process comes back to the foreground,
 * ForegroundRefreshTask may pass that screen to InterstitialAdManager to show an interstitial.
 * Remote config values reach native code through applyRemoteConfig and are copied into the
 * RemoteStrings fields.
 */
package apps.garbenor;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;

import apps.ijp.csos_compose.components.main_grid.db.ModuleAppListDatabase;

import app.subscribe.billing.BillingSkus;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.color.DynamicColors;
import com.google.android.material.color.DynamicColorsOptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import remote.RemoteStrings;

import app.garbenor.ui.EmptyCallbackListener;
import app.garbenor.ui.RemoteConfigCheckListener;
import app.garbenor.ui.RemoteConfigSettingsInitializer;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoverScreenOSApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Created only in the main process in onCreate, so it stays null in every other process, and
     * the null checks in onActivityStarted and ForegroundRefreshTask depend on that.
     */
    public InterstitialAdManager interstitialAdManager;
    /**
     * The GarbeNorSettings activity that is started right now, or null. ForegroundRefreshTask
     * reads it as the screen to show an ad over.
     */
    public GarbeNorSettings currentSettings;
    public static final int DEFAULT_MODE;
    public final Lazy moduleDatabaseLazy;
    public final Lazy screenTimeDatabaseLazy;
    public final Lazy appListDatabaseLazy;
    /**
     * While true, neither ForegroundRefreshTask nor showAd shows an ad. showAd may still start a
     * load.
     */
    public boolean initialLaunch = true;
    /**
     * When true, the next foreground pass skips the ad and resets this to false, so it suppresses
     * exactly one pass.
     */
    public boolean pendingRefresh = false;
    /**
     * Set by fetchRemoteConfig just before the native config call, and only when the "averc" check
     * passes.
     */
    public boolean remoteConfigApplied = false;

    static {
        DEFAULT_MODE = 0;
    }

    public CoverScreenOSApplication() {
        // Loads the "csos" native library before anything else runs, because the native methods
        // aaglagoab and rmsabkaronrem are called later from onCreate and fetchRemoteConfig.
        System.loadLibrary("csos");
        System.currentTimeMillis();
        // Each kotlin lazy built this way is synchronized and computes once per application
        // object. The holders below add their own static locking on top.
        this.moduleDatabaseLazy = LazyKt.lazy(() -> {
            ModuleDatabase.Companion lock = ModuleDatabase.Companion;
            CoverScreenOSApplication application = CoverScreenOSApplication.this;
            // The same flag both chooses how the database is built and marks the fresh instance
            // for cleanup.
            boolean listed = BillingSkus.isListedDevice();
            Intrinsics.checkNotNullParameter(application, "context");
            ModuleDatabase database = ModuleDatabase.instance;
            if (database == null) {
                // Double-checked locking: the static instance is read again under the companion
                // lock, so two threads racing on first access build only one database.
                synchronized (lock) {
                    database = ModuleDatabase.instance;
                    if (database == null) {
                        database = ModuleDatabase.Companion.buildDatabase(application, listed);
                        ModuleDatabase.instance = database;
                        ModuleDatabase created = ModuleDatabase.instance;
                        if (created != null) {
                            created.cleanupPending = listed;
                        }
                    }
                }
            }
            return database;
        });
        this.screenTimeDatabaseLazy = LazyKt.lazy(() -> {
            OnScreenTimeDatabase.InstanceLock onScreenTimeDatabase$InstanceLock = OnScreenTimeDatabase.instanceLock;
            CoverScreenOSApplication application = CoverScreenOSApplication.this;
            Intrinsics.checkNotNullParameter(application, "context");
            OnScreenTimeDatabase database = OnScreenTimeDatabase.INSTANCE;
            if (database == null) {
                synchronized (onScreenTimeDatabase$InstanceLock) {
                    database = OnScreenTimeDatabase.INSTANCE;
                    if (database == null) {
                        RoomDatabase.Builder<OnScreenTimeDatabase> builder = Room.databaseBuilder(application, OnScreenTimeDatabase.class, "screen_on_time_database");
                        // Room normally rejects queries on the main thread, and this builder
                        // setting lifts that rule, so callers may query this database from UI
                        // code.
                        builder.allowMainThreadQueries();
                        database = builder.build();
                        OnScreenTimeDatabase.INSTANCE = database;
                    }
                }
            }
            return database;
        });
        this.appListDatabaseLazy = LazyKt.lazy(() -> {
            ModuleAppListDatabase.Companion companion = ModuleAppListDatabase.instance;
            CoverScreenOSApplication application = CoverScreenOSApplication.this;
            Intrinsics.checkNotNullParameter(application, "context");
            ModuleAppListDatabase db;
            // Unlike the two holders above, no static instance is checked here. A new database is
            // built each time this lambda runs, which the lazy limits to once per application.
            synchronized (companion) {
                RoomDatabase.Builder<ModuleAppListDatabase> builder = Room.databaseBuilder(application, ModuleAppListDatabase.class, "db_app_data");
                builder.allowMainThreadQueries();
                db = builder.build();
            }
            return db;
        });
    }

    /**
     * Maps the device family to a code for the native call, checked in order: Oppo 0, Vivo 1,
     * Samsung 2, Zeekr 3, anything else 2. A device matching several checks takes the first.
     */
    public static void applyRemoteConfig(CoverScreenOSApplication app, FirebaseRemoteConfig firebaseRemoteConfig) {
        int v;
        if (!BillingSkus.isOppoDevice()) {
            if (!BillingSkus.isVivo()) {
                v = 2;
                if (!BillingSkus.isSamsung()) {
                    if (BillingSkus.isZeekrDevice()) {
                        v = 3;
                    }
                    else {
                        v = 2;
                    }
                }
            }
            else {
                v = 1;
            }
        }
        else {
            v = 0;
        }

        // Stays -1 unless the device is Samsung on API 34 or newer. In that case a listed device
        // gets 720, and any other Samsung gets 260.
        int screenWidth = -1;
        if (BillingSkus.isSamsung()) {
            if (Build.VERSION.SDK_INT >= 34) {
                if (BillingSkus.isListedDevice()) {
                    screenWidth = 720;
                } else if (BillingSkus.isSamsung()) {
                    screenWidth = 260;
                }
            }
        }

        app.rmsabkaronrem(firebaseRemoteConfig, v, screenWidth);
    }

    /**
     * The first call builds the module database through the lazy above, and later calls return the
     * same object.
     */
    public final ModuleDatabase getModuleDatabase() {
        Lazy lazy = this.moduleDatabaseLazy;
        return (ModuleDatabase) lazy.getValue();
    }

    @Keep
    public final native void aaglagoab();

    public final void fetchRemoteConfig() {
        // A last fetch status of -1 is Firebase's success status. Only then is the
        // already-activated "system" value read and applied, before the new fetch below starts.
        boolean isActivateNeeded = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getInfo().getLastFetchStatus() == -1;
        if (isActivateNeeded) {
            try {
                JSONObject systemRemoteConfigJSON = new JSONObject(RemoteConfigKt.get(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE), "system").asString());
                String urlStr = "zaxxon";
                // Below 175, nothing is applied: no native call, no RemoteStrings update and no
                // broadcast.
                if (systemRemoteConfigJSON.getInt("averc") >= 175) {
                    this.remoteConfigApplied = true;
                    applyRemoteConfig(this, RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE));
                    // The keys are read in order. If one is missing, a JSONException stops the
                    // copy there, so the earlier fields keep their new values and the later ones
                    // keep their old ones. The broadcast is still sent.
                    try {
                        JSONObject jsonConfig = systemRemoteConfigJSON;
                        String zaxxonValue = jsonConfig.getString(urlStr);
                        RemoteStrings.zaxxon = zaxxonValue;
                        String flipper = "flipper";
                        String flipperValue = jsonConfig.getString(flipper);
                        RemoteStrings.flipper = flipperValue;
                        String matrixon = "matrixon";
                        String matrixonValue = jsonConfig.getString(matrixon);
                        RemoteStrings.matrixon = matrixonValue;
                        String initor = "initor";
                        String initorValue = jsonConfig.getString(initor);
                        RemoteStrings.initor = initorValue;
                        String supinator = "supinator";
                        String supinatorValue = jsonConfig.getString(supinator);
                        RemoteStrings.supinator = supinatorValue;
                        String blaster = "blaster";
                        String blasterValue = jsonConfig.getString(blaster);
                        RemoteStrings.blaster = blasterValue;
                    } catch (JSONException unused) {}
                    // Only receivers that hold the "apps.ijp.garbenor.INTERNAL" permission get this
                    // broadcast.
                    sendBroadcast(new Intent("resfiaaglag"), "apps.ijp.garbenor.INTERNAL");
                }
            } catch (Throwable thrown) {
                // Any failure, such as an unparsable "system" value or a missing "averc",
                // propagates to the caller unwrapped. When called from onCreate, that means app
                // startup.
                throw rethrowUnchecked(thrown);
            }
        }
        // Runs on every call, whatever the status check found. Values activated by this fetch are
        // only applied by a later fetchRemoteConfig call that sees a successful last fetch.
        RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).fetchAndActivate().addOnCompleteListener(new RemoteConfigCheckListener(this));
    }

    // Pins the display metrics to fixed values per device family unless the width is already 1080.
    @Override
    public final Resources getResources() {
        // The density is 3.0 in every branch. Height, scaledDensity and dpi differ by family: Oppo
        // gets 2424 px high, Vivo 2520, a listed device 2402, and any other device 2501 with a
        // scaledDensity of 2.9994.
        float density = 3.0f;
        Resources res = super.getResources();
        // Zeekr devices, and any metrics whose width is already 1080, are returned untouched.
        if (res.getDisplayMetrics().widthPixels != 1080 && !BillingSkus.isZeekrDevice()) {
            if (BillingSkus.isOppoDevice()) {
                DisplayMetrics displayMetrics = res.getDisplayMetrics();
                displayMetrics.density = density;
                DisplayMetrics displayMetrics2 = res.getDisplayMetrics();
                displayMetrics2.widthPixels = 1080;
                DisplayMetrics displayMetrics3 = res.getDisplayMetrics();
                displayMetrics3.heightPixels = 2424;
                DisplayMetrics displayMetrics4 = res.getDisplayMetrics();
                displayMetrics4.scaledDensity = 3.0f;
                DisplayMetrics displayMetrics5 = res.getDisplayMetrics();
                displayMetrics5.xdpi = 403.411f;
                DisplayMetrics displayMetrics6 = res.getDisplayMetrics();
                displayMetrics6.ydpi = 402.566f;
            } else if (!BillingSkus.isVivo()) {
                if (BillingSkus.isListedDevice()) {
                    DisplayMetrics displayMetrics10 = res.getDisplayMetrics();
                    displayMetrics10.density = density;
                    DisplayMetrics displayMetrics11 = res.getDisplayMetrics();
                    displayMetrics11.widthPixels = 1080;
                    DisplayMetrics displayMetrics12 = res.getDisplayMetrics();
                    displayMetrics12.heightPixels = 2402;
                    DisplayMetrics displayMetrics19 = res.getDisplayMetrics();
                    displayMetrics19.scaledDensity = 3.0f;
                } else {
                    DisplayMetrics displayMetrics13 = res.getDisplayMetrics();
                    displayMetrics13.density = density;
                    DisplayMetrics displayMetrics14 = res.getDisplayMetrics();
                    displayMetrics14.widthPixels = 1080;
                    DisplayMetrics displayMetrics15 = res.getDisplayMetrics();
                    displayMetrics15.heightPixels = 2501;
                    DisplayMetrics displayMetrics16 = res.getDisplayMetrics();
                    displayMetrics16.scaledDensity = 2.9994f;
                }
                // Both non-Vivo branches share these dpi values, 428.625 by 424.405.
                DisplayMetrics displayMetrics17 = res.getDisplayMetrics();
                displayMetrics17.xdpi = 428.625f;
                DisplayMetrics displayMetrics18 = res.getDisplayMetrics();
                displayMetrics18.ydpi = 424.405f;
            } else {
                DisplayMetrics displayMetrics7 = res.getDisplayMetrics();
                displayMetrics7.density = density;
                DisplayMetrics displayMetrics8 = res.getDisplayMetrics();
                displayMetrics8.widthPixels = 1080;
                DisplayMetrics displayMetrics9 = res.getDisplayMetrics();
                displayMetrics9.heightPixels = 2520;
                DisplayMetrics displayMetrics20 = res.getDisplayMetrics();
                displayMetrics20.scaledDensity = 3.0f;
                DisplayMetrics displayMetrics21 = res.getDisplayMetrics();
                displayMetrics21.xdpi = 391.885f;
                DisplayMetrics displayMetrics22 = res.getDisplayMetrics();
                displayMetrics22.ydpi = 381.0f;
            }
        }
        return res;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only tracked while an ad manager exists and has not yet shown an ad. After showAd sets
        // isShown, newly started settings screens are no longer recorded.
        if (!(interstitialAdManager == null || interstitialAdManager.isShown) && activity instanceof GarbeNorSettings) {
            this.currentSettings = (GarbeNorSettings) activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clears the reference only when the stopping activity is the one recorded, so stopping
        // some other activity leaves it in place.
        if (Intrinsics.areEqual((Object) activity, (Object) this.currentSettings)) {
            this.currentSettings = null;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Firebase must be set up before the remote config calls at the end of this method.
        FirebaseApp.initializeApp(this);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);
        DynamicColors.applyToActivitiesIfAvailable(this, new DynamicColorsOptions.Builder().build());
        String notChanName = getString(R.string.channel_os_boot_name);
        Intrinsics.checkNotNullExpressionValue(notChanName, "getString(R.string.channel_os_boot_name)");
        String string = getString(R.string.channel_os_boot_description);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.channel_os_boot_description)");
        String notChanDisplay = getString(R.string.channel_os_error_name);
        Intrinsics.checkNotNullExpressionValue(notChanDisplay, "getString(R.string.channel_os_error_name)");
        String string2 = getString(R.string.channel_os_error_description);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.channel_os_error_description)");
        String notChanDesc = getString(R.string.channel_os_display_name);
        Intrinsics.checkNotNullExpressionValue(notChanDesc, "getString(R.string.channel_os_display_name)");
        String string3 = getString(R.string.channel_os_display_description);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.channel_os_display_description)");
        String string4 = getString(R.string.channel_os_offers);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.channel_os_offers)");
        String notChanPriority = getString(R.string.channel_os_offers_desc);
        Intrinsics.checkNotNullExpressionValue(notChanPriority, "getString(R.string.channel_os_offers_desc)");
        // All four channels are created with low importance, which keeps their notifications
        // silent. Each channel id is paired with its own name and description strings.
        NotificationChannel bootChannel = new NotificationChannel("alesuperal", notChanName, NotificationManager.IMPORTANCE_LOW);
        bootChannel.setDescription(string);
        NotificationChannel notificationChannel5 = new NotificationChannel("channval", notChanDesc, NotificationManager.IMPORTANCE_LOW);
        notificationChannel5.setDescription(string3);
        NotificationChannel notificationChannel6 = new NotificationChannel("ernoal", notChanDisplay, NotificationManager.IMPORTANCE_LOW);
        notificationChannel6.setDescription(string2);
        NotificationChannel notificationChannel7 = new NotificationChannel("pernoal", string4, NotificationManager.IMPORTANCE_LOW);
        notificationChannel7.setDescription(notChanPriority);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(bootChannel);
        notificationManager.createNotificationChannel(notificationChannel5);
        notificationManager.createNotificationChannel(notificationChannel6);
        notificationManager.createNotificationChannel(notificationChannel7);
        // Activity tracking, the foreground observer and ads are set up only in the process named
        // after the package. The ":noter" process gets only ML Kit, and any other process gets
        // neither.
        if (Application.getProcessName().equals(getPackageName())) {
            registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            this.interstitialAdManager = new InterstitialAdManager(this);
            EmptyCallbackListener listener = new EmptyCallbackListener();
            MobileAds.initialize(this, listener);
        } else {
            String processName = Application.getProcessName();
            Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
            if (StringsKt.endsWith(processName, ":noter", false)) {
                MlKitContext.initializeIfNeeded(this);
            }
        }
        // Runs in every process, after the channels and per-process setup and before remote
        // config. It relies on the native library loaded in the constructor.
        aaglagoab();
        FirebaseRemoteConfigSettings remoteConfigSettings = RemoteConfigKt.remoteConfigSettings(RemoteConfigSettingsInitializer.INSTANCE);
        RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).setConfigSettingsAsync(remoteConfigSettings);
        // Reached only after the config settings have been passed on. Because fetchRemoteConfig
        // does not catch its own failures, a failure there propagates out of onCreate.
        fetchRemoteConfig();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // Called by ProcessLifecycleOwner each time the app process moves to started. The refresh
        // runs as a coroutine on the main dispatcher, so it touches the activity fields on the UI
        // thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForegroundRefreshTask(null));
    }

    @Keep
    public final native void rmsabkaronrem(FirebaseRemoteConfig p0, int p1, int p2);

    public final class InterstitialAdManager {
        public final String adUnitId;
        public InterstitialAd interstitialAd;
        /**
         * Set when a load starts, and it blocks further loads while it stays true.
         */
        public boolean isLoading;
        /**
         * Once true, showAd returns at once, so at most one ad is shown through this manager.
         */
        public boolean isShown;
        public long loadTimeMillis;
        public final CoverScreenOSApplication application;

        public InterstitialAdManager(CoverScreenOSApplication mainApplication) {
            Intrinsics.checkNotNullParameter(mainApplication, "mainApplication");
            this.application = mainApplication;
            this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        }

        // A loaded ad is only used within four hours of loading.
        public final boolean isAdValid() {
            return this.interstitialAd != null && new Date().getTime() - this.loadTimeMillis < 14400000L;
        }

        public final void loadAd(ContextWrapper context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Nothing is requested while a load is in progress or while a still-valid ad is held.
            // The callback receives this manager.
            if (!this.isLoading && !isAdValid()) {
                this.isLoading = true;
                AdRequest adRequest = new AdRequest.Builder().build();
                AdLoadCallback callback = new AdLoadCallback(this);
                InterstitialAd.load(context, this.adUnitId, adRequest, callback);
            }
        }

        /**
         * If no valid ad is held, this starts a load and returns without showing, so the ad can
         * only appear on a later call. The settings activity doubles as the load context.
         */
        public final void showAd(GarbeNorSettings settings) {
            if (this.isShown) {
                return;
            }

            if (!isAdValid()) {
                loadAd(settings);
                return;
            }

            InterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                MediaSessionCallback contentCallback = new MediaSessionCallback(this);
                ad.setFullScreenContentCallback(contentCallback);
            }

            // During the initial launch the content callback is attached but nothing is shown, and
            // isShown stays false, so a later call can still show this ad.
            if (!initialLaunch) {
                InterstitialAd ad3 = this.interstitialAd;
                if (ad3 != null) {
                    ad3.show(settings);
                }
                this.isShown = true;
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The return type lets callers write "throw rethrowUnchecked(e)", so the compiler sees
        // that control ends there.
        throw (T) thrown;
    }

    @DebugMetadata(c = "apps.ijp.garbenor.CoverScreenOSApplication$onMoveToForeground$1", f = "CoverScreenOSApplication.kt", l = {}, m = "invokeSuspend")
    final class ForegroundRefreshTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        ForegroundRefreshTask(Continuation<? super ForegroundRefreshTask> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // The task never suspends, so this marker goes unused and the body finishes in one
            // call.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            GarbeNorSettings settings = currentSettings;
            if (settings != null) {
                // The ad is shown only when a settings screen is started, the initial launch is
                // over and no refresh is pending. For example, with pendingRefresh true the ad is
                // skipped and the flag is cleared, so the next foreground pass can show one.
                if (!initialLaunch && !pendingRefresh) {
                    InterstitialAdManager manager = interstitialAdManager;
                    if (manager != null) {
                        manager.showAd(settings);
                    }
                }

                if (pendingRefresh) {
                    pendingRefresh = false;
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
            // Builds a new task for the given scope and runs it straight away with a unit result,
            // as the coroutine machinery expects.
            return ((ForegroundRefreshTask) (Continuation) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ForegroundRefreshTask((Continuation) continuation);
        }
    }
}
