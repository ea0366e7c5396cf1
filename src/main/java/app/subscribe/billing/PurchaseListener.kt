package app.subscribe.billing

import android.app.Activity

import apps.premium.subscribe.decideToShowSubscriptionDialog
import apps.premium.subscribe.SupportHelper

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

class PurchaseListener(
    val helper: SupportHelper,
    val supporterEmailAddress: String
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: MutableList<Purchase>)
    {
        // The device filter (EarlyAccessPredicate) is applied only when the device is absent from
        // firstDeviceModels.
        if (BillingSkus.firstDeviceModels.contains(BillingSkus.device).not()) {
            purchasesList.removeAll { EarlyAccessPredicate(this.helper).invoke(it) as Boolean }
        }

        if (purchasesList.size > 1) {
            purchasesList.sortWith(PurchaseTimeComparator<Purchase>())
        }

        for (purchase in purchasesList) {

            // Only the first SKU of each purchase is used, and helper.callingAppContext must be an Activity
            // or the cast throws.
            if (!purchase.isAcknowledged) {
                var productId = purchase.skus[0]
                var purchaseToken = purchase.purchaseToken

                var activity = helper.callingAppContext as Activity
                val userRecordWriter = UserRecordWriter(helper, supporterEmailAddress, productId, purchaseToken)
                decideToShowSubscriptionDialog(activity, helper.subscribeMode,
                    userRecordWriter, true)
            }
        }
    }

}
