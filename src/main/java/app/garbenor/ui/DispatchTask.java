package app.garbenor.ui;

import android.app.ActivityOptions;
import android.content.Intent;

import app.subscribe.billing.EmailSubscriptionListener;
import apps.garbenor.GarbeNorEngine;
import apps.garbenor.R;
import apps.premium.subscribe.CallingAppInterface;
import apps.premium.subscribe.SupportHelper;
import checks.ValueChecks;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.FlushBehavior;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.SessionEventsState;
import com.google.firebase.firestore.DocumentReference;
import crashguard.CrashGuard;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retry.EventRetryBuffer;
import shared.SharedUtils;
import tasks.DeferredAction;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of several unrelated deferred actions, picked by taskType; target and argument are cast
 * to the types that branch expects.
 */
public final class DispatchTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, int taskType, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The task type chosen at construction selects which deferred action runs.
        switch (this.taskType) {
            case 0:
                // A target or argument of the wrong type for this taskType fails here with
                // ClassCastException.
                GarbeNorEngine garbeNorEngine = (GarbeNorEngine) this.target;
                Intent intent = (Intent) this.argument;
                GarbeNorEngine.CoverEngineFactory coverEngineFactory = GarbeNorEngine.Companion;
                Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$launchHelper");
                // Starts the activity on display 1 rather than the engine's own display.
                garbeNorEngine.startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle());
                return;
            case 1:
                SupportHelper supportHelper = (SupportHelper) this.target;
                Map map = (Map) this.argument;
                Intrinsics.checkNotNullParameter(supportHelper, "this$0");
                Intrinsics.checkNotNullParameter(map, "$resultData");
                // A non-numeric expiry value makes Float.parseFloat throw NumberFormatException.
                String expiry = (String) map.get("mte");
                String sku = (String) map.get("uKs");
                String purchaseToken = (String) map.get("pT");
                String accountEmail = (String) map.get("ae");
                if (expiry != null) {
                    float expiryTime = Float.parseFloat(expiry);
                    // Expiry is compared as a float against epoch milliseconds. A non-zero expiry
                    // at or before now goes to the listener path; zero or a future value goes to
                    // the error path below.
                    if (expiryTime != 0.0f && !(expiryTime > System.currentTimeMillis())) {
                        if (sku != null) {
                            String collectionName = supportHelper.knownSkus.contains(sku) ? "subscriptions" : "products";
                            // At most one snapshot listener is kept; while pendingListener is set,
                            // later results do nothing. A missing purchaseToken also stops here.
                            if (purchaseToken != null && supportHelper.pendingListener == null) {
                                DocumentReference documentReference = supportHelper.getFirebaseFirestore().collection(collectionName).document(purchaseToken);
                                EmailSubscriptionListener emailSubscriptionListener = new EmailSubscriptionListener(supportHelper, purchaseToken, sku);
                                // Only real document changes reach the listener; metadata-only
                                // changes are filtered out.
                                supportHelper.pendingListener = documentReference.addSnapshotListener(emailSubscriptionListener);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    String string = supportHelper.callingAppContext.getString(R.string.sdp_now_ac);
                    Intrinsics.checkNotNullExpressionValue(string, "callingAppContext.getString(R.string.sdp_now_ac)");
                    CallingAppInterface callingApp = supportHelper.callingAppInterface;
                    callingApp.notifyError(string);
                    // The token is kept even when null. Missing email or sku are passed as empty
                    // strings.
                    supportHelper.oldPurchaseToken = purchaseToken;
                    String email = accountEmail == null ? "" : accountEmail;
                    callingApp.notifyAppInfo(email, expiry, sku == null ? "" : sku);
                    return;
                }
                return;
            case 2:
                DeferredAction deferredAction = (DeferredAction) this.target;
                // Runs before the null check, so the argument is checked even though only the
                // target is used.
                ValueChecks.verify(this.argument);
                Intrinsics.checkNotNullParameter(deferredAction, "this$0");
                deferredAction.execute();
                return;
            case 3:
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) this.target;
                AppEvent appEvent = (AppEvent) this.argument;
                String tag = AppEventQueue.TAG;
                // While CrashGuard has this queue marked as crashing, the event is dropped.
                if (!CrashGuard.isCrashing(AppEventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvent, "$appEvent");
                        AppEventCollection collection = AppEventQueue.appEventCollection;
                        // The collection is shared across threads, so events are added only under
                        // its lock. No session state for this pair means the event is dropped.
                        synchronized (collection) {
                            SessionEventsState sessionEventsState = collection.getSessionEventsState(accessTokenAppId);
                            if (sessionEventsState != null) {
                                sessionEventsState.addEvent(appEvent);
                            }
                        }
                        ScheduledThreadPoolExecutor backgroundExecutor = AppEventsLoggerImpl.backgroundExecutor;
                        // Past the count threshold the queue flushes at once, unless flushing is
                        // explicit-only. Otherwise a single flush is scheduled 15 seconds out, and
                        // only when none is pending.
                        if (AppEventsLoggerImpl.Companion.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY
                                && AppEventQueue.appEventCollection.getEventCount() > AppEventQueue.NUM_LOG_EVENTS_TO_TRY_TO_FLUSH_AFTER) {
                            AppEventQueue.flushAndWait(FlushReason.EVENT_THRESHOLD);
                        } else if (AppEventQueue.scheduledFuture == null) {
                            AppEventQueue.scheduledFuture = AppEventQueue.singleThreadExecutor.schedule(AppEventQueue.flushRunnable, 15L, TimeUnit.SECONDS);
                        }
                        return;
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(AppEventQueue.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            default:
                Integer code = (Integer) this.target;
                List processedEvents = (List) this.argument;
                Intrinsics.checkNotNullParameter(processedEvents, "$processedEvents");
                // Only codes that are not accepted but are retryable requeue. Other codes leave
                // the buffer untouched.
                if (!CollectionsKt.contains(EventRetryBuffer.acceptedCodes, code) && CollectionsKt.contains(EventRetryBuffer.retryableCodes, code)) {
                    int retryCount = EventRetryBuffer.retryCount;
                    List pendingEvents = EventRetryBuffer.getPendingEvents();
                    // After five requeues, the next retryable failure clears every pending event
                    // and resets the count. So a batch is re-sent at most five times.
                    if (retryCount >= 5) {
                        pendingEvents.clear();
                        EventRetryBuffer.retryCount = 0;
                        return;
                    }
                    // Requeued events go to the front, ahead of anything queued since.
                    pendingEvents.addAll(0, processedEvents);
                    EventRetryBuffer.retryCount++;
                    return;
                }
                return;
        }
    }
}
