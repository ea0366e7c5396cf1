package app.subscribe.billing;

import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import apps.premium.subscribe.CallingAppInterface;
import apps.premium.subscribe.SupportHelper;

/**
 * Handles the result of a lookup: when the task succeeded and the document
 * exists, the calling app is told about the lifetime purchase and the
 * subscription flow continues as verified; otherwise the caller is reported
 * and the flow continues as not verified.
 */
public final class ConsumptionCheckListener implements OnCompleteListener<DocumentSnapshot> {

    public final SupportHelper helper;
    public final String whoCalled;
    public final String userEmail;
    public final boolean refreshFlag;

    public ConsumptionCheckListener(SupportHelper helper, String whoCalled, String userEmail,
            boolean refreshFlag) {
        this.helper = helper;
        this.whoCalled = whoCalled;
        this.refreshFlag = refreshFlag;
        this.userEmail = userEmail;
    }

    @Override
    public final void onComplete(Task<DocumentSnapshot> results) {
        boolean inAppPurchase = refreshFlag;
        SupportHelper mSupportHelper = helper;
        String temp = whoCalled;
        Intrinsics.checkNotNullParameter(mSupportHelper, "this$0");
        Intrinsics.checkNotNullParameter(temp, "$whoCalled");
        Intrinsics.checkNotNullParameter(results, "it");
        boolean playPurchaseVerified = results.isSuccessful();
        CallingAppInterface callingApp = mSupportHelper.callingAppInterface;
        // A successful task with a null result returns here. Nobody is notified and the
        // subscription flow is not started.
        if (playPurchaseVerified) {
            if (results.getResult() == null)
                return;
            Object snapshot = results.getResult();
            Intrinsics.checkNotNull(snapshot);
            playPurchaseVerified = ((DocumentSnapshot) snapshot).exists();
        }
        // A failed task counts as not verified, and so does a result whose a() is false.
        if (playPurchaseVerified) {
            // The fixed time value "0" is the same value EmailSubscriptionListener accepts as
            // unexpired. refreshFlag goes through unchanged as the first startSubscription
            // argument.
            callingApp.notifyAppInfo(userEmail, "0", "lts");
            mSupportHelper.startSubscription(inAppPurchase, true);
        } else {
            callingApp.notifyPackage(temp);
            mSupportHelper.startSubscription(inAppPurchase, false);
        }
    }
}
