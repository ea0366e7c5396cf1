/*
 * Listener that, once a name arrives, reads the user's document from the Firestore users
 * collection. It hands the result to a LicenseUpdateListener with the name, SKU, tier, user id and
 * trial flag. isTrial is always false, because the only constructor sets it so.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;

import apps.premium.subscribe.SupportHelper;

public final class UserRecordWriter implements apps.premium.subscribe.MessageListener {
    public final boolean isTrial;
    public final SupportHelper helper;
    public final String sku;
    public final String tier;
    public final String userId;

    public UserRecordWriter(SupportHelper helper, String userId, String sku, String tier) {
        this.helper = helper;
        this.userId = userId;
        this.sku = sku;
        this.tier = tier;
        this.isTrial = false;
    }

    @Override
    public void onResult(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String sku = this.sku;
        String tier = this.tier;
        boolean trial = this.isTrial;
        SupportHelper supportHelper = this.helper;
        supportHelper.getClass();
        // Donations do not update the user's record
        if (!BillingSkus.donationSkus.contains(sku)) {
            supportHelper.getFirebaseFirestore().collection("users").document(this.userId).get().addOnCompleteListener(new LicenseUpdateListener(supportHelper, name, sku, tier, this.userId, trial));
        }
    }
}
