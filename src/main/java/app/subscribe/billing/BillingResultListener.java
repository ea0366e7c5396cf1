/*
 * Receives the result of connecting a Play Billing client and routes it to the shared
 * SupportHelper. On success it starts the subscription check. On any other response code it
 * reports the play_error message through the helper's callingAppInterface and then calls
 * notifyPackage with an empty string.
 */
package app.subscribe.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;

import apps.garbenor.R;
import apps.premium.subscribe.SupportHelper;

public final class BillingResultListener implements BillingClientStateListener {
    public final SupportHelper helper;

    public BillingResultListener(SupportHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0: connected, go on with the subscription check
        if (billingResult.getResponseCode() == 0) {
            SupportHelper supportHelper = this.helper;
            // Both arguments are read from the helper when setup finishes, not when this listener
            // was built.
            supportHelper.checkSubscriptions(supportHelper.owner, supportHelper.autoRestore);
            return;
        }
        SupportHelper supportHelper2 = this.helper;
        supportHelper2.callingAppInterface.notifyError(supportHelper2.callingAppContext.getString(R.string.play_error));
        this.helper.callingAppInterface.notifyPackage("");
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
