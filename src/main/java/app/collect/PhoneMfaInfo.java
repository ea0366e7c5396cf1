/*
 * Serves four roles through four untyped fields whose meaning depends on the constructor used: a
 * notification time-preview view binding, an installation-token manager, an ad query callback, and
 * a phone multi-factor JSON request. Each method casts the fields to the types its role expects,
 * so calling it on an object built for another role raises ClassCastException.
 * registerInstallation must run before getToken, because getToken requires result to hold a token.
 * Installation steps are timed with RequestTimer and logged in finally blocks, so logging happens
 * even when a step throws.
 */
package app.collect;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ai.AdsConfigHolder;
import apps.garbenor.R;
import bi.AdsSdkSettings;
import bi.ClientServices;
import lb.ViewBindings;

import com.google.android.gms.internal.ads.fp_2;
import com.google.android.gms.internal.ads.i42;
import com.google.android.gms.internal.ads.k42;
import com.google.android.gms.internal.ads.mh0;
import com.google.android.gms.internal.ads.nh0;
import com.google.android.gms.internal.ads.to_2;
import com.google.android.gms.internal.ads.uo_2;
import com.google.android.gms.internal.ads.y51;
import com.google.android.gms.internal.ads.yb0;
import com.google.android.gms.internal.ads.z51;
import com.google.android.gms.internal.ads.zq1;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneMfaInfo implements i42, com.google.android.gms.internal.firebase_auth_api.we_2 {
    public static PhoneMfaInfo instance;
    public final Object store;
    public final Object client;
    /**
     * The only non-final field. It holds the InstallationToken, the verification code, the time
     * text view or a y51, depending on the role.
     */
    public Object result;
    public final Object logger;

    public static PhoneMfaInfo inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_time_preview_in_notification_panel, null, false);
        // id is reassigned before each lookup, so the exception names the first view that was not
        // found.
        int id = R.id.ll_date_in_notification;
        LinearLayout llDateInNotification = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_date_in_notification);
        if (llDateInNotification != null) {
            id = R.id.txt_date_in_notification;
            TextView txtDateInNotification = (TextView) ViewBindings.findChildViewById(view, R.id.txt_date_in_notification);
            if (txtDateInNotification != null) {
                id = R.id.txt_time_in_notification;
                TextView txtTimeInNotification = (TextView) ViewBindings.findChildViewById(view, R.id.txt_time_in_notification);
                if (txtTimeInNotification != null) {
                    // The four-argument constructor stores the root layout as client, the row as
                    // store, the date text as logger and the time text as result.
                    return new PhoneMfaInfo((LinearLayout) view, llDateInNotification, txtDateInNotification, txtTimeInNotification);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Leaves result null; registerInstallation fills it, and until then getToken fails its
     * precondition.
     */
    public PhoneMfaInfo(Context context, InstallationOptions options) {
        Context appContext = context;
        ra.EventLogger logger = new ra.EventLogger(appContext);
        InstallationStore store = new InstallationStore(appContext);
        InstallationClient client = new InstallationClient(options, logger);
        this.logger = logger;
        this.store = store;
        this.client = client;
    }

    public PhoneMfaInfo(Object client, Object store, Object logger, Object result) {
        this.client = client;
        this.store = store;
        this.logger = logger;
        this.result = result;
    }

    /**
     * The provider is fixed to phone, and an empty credentialNonce fails checkNotEmpty. The other
     * two arguments may be null, and zza_3 then leaves them out of its JSON.
     */
    public PhoneMfaInfo(String credentialNonce, String userProviderData, String securityQuestionId) {
        bj.Preconditions.checkNotEmpty("phone");
        this.client = "phone";
        bj.Preconditions.checkNotEmpty(credentialNonce);
        this.store = credentialNonce;
        this.logger = userProviderData;
        this.result = securityQuestionId;
    }

    /**
     * Returns the cached token while the current time is before expirationTimeMillis; from that
     * moment on, one backoff-guarded refresh is tried. For example, with expiry 5000 and a current
     * time of 5000, a refresh runs. If the refresh fails, or the client has no installation, the
     * expired token is still returned.
     */
    public final String getToken() {
        ra.EventLogger logger = (ra.EventLogger) this.logger;
        InstallationClient client = (InstallationClient) this.client;
        bj.Preconditions.checkState(this.result != null);
        InstallationToken currentToken = (InstallationToken) this.result;
        bj.Preconditions.checkState(currentToken != null);
        if (System.currentTimeMillis() >= currentToken.expirationTimeMillis) {
            RequestTimer requestMetricTracker = new RequestTimer();
            requestMetricTracker.start();
            try {
                boolean asyncFollowUp;
                // With no installation on the client, no request is made and no failure is
                // recorded.
                if (client.installation == null) {
                    asyncFollowUp = false;
                } else {
                    asyncFollowUp = ExponentialBackoff.run(new com.google.android.gms.internal.ads.u0_2(client, requestMetricTracker));
                    if (!asyncFollowUp) {
                        // Appends directly to retryStats rather than through recordError, so
                        // isRetry has no effect here.
                        requestMetricTracker.retryStats.append(RpcStatus.RPC_EXPONENTIAL_BACKOFF_FAILED);
                    }
                }
                if (asyncFollowUp) {
                    this.result = ((InstallationClient) this.client).installation;
                }
            } finally {
                requestMetricTracker.stop();
                // Stops the timer and logs the refresh event whether the refresh succeeded, failed
                // or threw.
                logger.log(InstallationEvent.INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN, requestMetricTracker);
            }
        }
        bj.Preconditions.checkState(this.result != null);
        return ((InstallationToken) this.result).token;
    }

    /**
     * Uses the stored installation when the store returns one. Otherwise it creates a new id,
     * registers it with backoff, and saves the returned token. The inner timer covers only the
     * registration and is logged first; the outer timer covers the whole call and is logged last.
     */
    public final void registerInstallation() {
        InstallationStore observer = (InstallationStore) this.store;
        ra.EventLogger logger = (ra.EventLogger) this.logger;
        InstallationClient client = (InstallationClient) this.client;
        RequestTimer requestMetricTracker = new RequestTimer();
        requestMetricTracker.start();
        try {
            InstallationToken storedInstallation = observer.load(requestMetricTracker);
            if (storedInstallation != null) {
                this.result = storedInstallation;
            } else {
                RequestTimer requestMetricTracker2 = new RequestTimer();
                requestMetricTracker2.start();
                try {
                    // Seventeen random bytes give 136 bits. Base64 with flags 11 (URL_SAFE,
                    // NO_WRAP, NO_PADDING) turns them into 23 characters, which are cut to 22.
                    byte[] uidBytes = new byte[17];
                    SecureRandomHolder.random.nextBytes(uidBytes);
                    // Force the high nibble of the first byte to 0111.
                    uidBytes[0] = (byte) ((uidBytes[0] & 15) | 112);
                    // The first byte's top bits are 0111, so the first character's 6-bit index is
                    // 28 to 31. The id therefore always starts with c, d, e or f.
                    String fid = Base64.encodeToString(uidBytes, 11).substring(0, 22);
                    "Generated installation id: ".concat(String.valueOf(fid));
                    CreateInstallationRequest createRequest = new CreateInstallationRequest(fid);
                    // On backoff failure, both statuses go through recordError and the method
                    // returns with result unchanged. Both finally blocks still log.
                    if (!ExponentialBackoff.run(new RegisterInstallationTask(client, createRequest, requestMetricTracker2))) {
                        requestMetricTracker2.recordError(RpcStatus.RPC_EXPONENTIAL_BACKOFF_FAILED);
                        requestMetricTracker2.recordError(RpcStatus.RPC_ERROR);
                        return;
                    }
                    InstallationToken installation = ((InstallationClient) this.client).installation;
                    this.result = installation;
                    // Only a non-null installation is written to the store.
                    if (installation != null) {
                        ((InstallationStore) this.store).save(installation, requestMetricTracker2);
                    }
                } finally {
                    requestMetricTracker2.stop();
                    logger.log(InstallationEvent.INSTALLATION_ID_REGISTER_NEW_ID, requestMetricTracker2);
                }
            }
        } finally {
            requestMetricTracker.stop();
            logger.log(InstallationEvent.INSTALLATION_ID_INIT, requestMetricTracker);
        }
    }

    /**
     * When the host's p().i0 is false, the query goes to the nh0 relay if flag t9 is on, a relay
     * exists and nh0.b accepts the query. Otherwise the query is passed to the zq1 with a null
     * second argument. When i0 is true, it is packed into a z51 with the time, ad view signals and
     * a type, and handed to the y51 in result.
     */
    @Override
    public final void e(Object obj) {
        String query = (String) obj;
        if (!((yb0) this.client).p().i0) {
            to_2 relayFlag = fp_2.t9;
            AdsSdkSettings settings = AdsSdkSettings.instance;
            if ((Boolean) settings.flagReader.read(relayFlag) && (nh0) this.store != null && nh0.b(query)) {
                nh0 pralRelay = (nh0) this.store;
                zq1 supplier = (zq1) this.logger;
                Random random = ClientServices.instance.random;
                pralRelay.getClass();
                // In the relay path an empty query is dropped, and the zq1 is not called either.
                if (!TextUtils.isEmpty(query)) {
                    yl.AsyncResult request = pralRelay.c(query, pralRelay.d.a, random);
                    uo_2 timeoutFlag = fp_2.G9;
                    // The flag's Integer is widened to a long millisecond timeout. The request is
                    // timed out on scheduler g, and its outcome goes to an mh0 built from the
                    // relay, the zq1 and the query.
                    long timeoutMillis = ((Integer) settings.flagReader.read(timeoutFlag)).intValue();
                    ScheduledExecutorService scheduler = pralRelay.g;
                    k42.Y0(k42.V0(request, timeoutMillis, TimeUnit.MILLISECONDS, scheduler), new mh0(pralRelay, supplier, query), pralRelay.e);
                }
                return;
            }
            ((zq1) this.logger).a(query, null);
            return;
        }
        AdsConfigHolder adsConfigHolder = AdsConfigHolder.instance;
        adsConfigHolder.clock.getClass();
        long time = System.currentTimeMillis();
        String adViewSignals = ((yb0) this.client).O().b;
        yb0 callHost = (yb0) this.client;
        // pralType is 1 only when contextCheck rejects the host context, the S5 flag and p().S are
        // not both true, and p().d0 is null. Every other case gives 2.
        int pralType = !adsConfigHolder.contextCheck.test(callHost.getContext()) && !((Boolean) AdsSdkSettings.instance.flagReader.read(fp_2.S5) && ((yb0) this.client).p().S) && ((yb0) this.client).p().d0 == null ? 1 : 2;
        z51 ufoPayload = new z51(time, adViewSignals, query, pralType);
        y51 pralLoggerV2 = (y51) this.result;
        pralLoggerV2.getClass();
        pralLoggerV2.h(new tg.PayloadTask(pralLoggerV2, ufoPayload));
    }

    @Override
    public final void o(Throwable throwable) {

    }

    /**
     * Serializes the phone-role fields to JSON with mfaProvider 1. For example, with store abc, a
     * null session and result 123456, it returns
     * {"mfaProvider":1,"mfaPendingCredential":"abc","phoneVerificationInfo":{"code":"123456"}}.
     */
    @Override
    public final String zza_3() throws JSONException {
        JSONObject root = new JSONObject();
        ((String) this.client).getClass();
        root.put("mfaProvider", 1);
        root.put("mfaPendingCredential", (String) this.store);
        JSONObject phoneInfo = new JSONObject();
        String sessionInfo = (String) this.logger;
        if (sessionInfo != null) {
            phoneInfo.put("sessionInfo", sessionInfo);
        }
        String code = (String) this.result;
        if (code != null) {
            phoneInfo.put("code", code);
        }
        // phoneVerificationInfo is always added, as an empty object when sessionInfo and code are
        // both null.
        root.put("phoneVerificationInfo", phoneInfo);
        return root.toString();
    }
}
