package app.subscribe.billing;

import apps.premium.subscribe.CallingAppInterface;
import apps.premium.subscribe.SupportHelper;

/**
 * Handles the result of a lookup: when the task succeeded and the document
 * exists, the calling app is told about the lifetime purchase and the
 * subscription flow continues as verified; otherwise the caller is reported
 * and the flow continues as not verified.
 */
public final class ConsumptionCheckListener implements ik.f_2 {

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
    public final void onComplete(ik.k_2 results) {
        boolean inAppPurchase = refreshFlag;
        SupportHelper mSupportHelper = helper;
        String temp = whoCalled;
        yq.k_2.g(mSupportHelper, "this$0");
        yq.k_2.g(temp, "$whoCalled");
        yq.k_2.g(results, "it");
        boolean playPurchaseVerified = results.r();
        CallingAppInterface callingApp = mSupportHelper.callingApp;
        // A successful task with a null result returns here. Nobody is notified and the
        // subscription flow is not started.
        if (playPurchaseVerified) {
            if (results.n() == null)
                return;
            Object snapshot = results.n();
            yq.k_2.d(snapshot);
            playPurchaseVerified = ((cn.f_2) snapshot).a();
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
