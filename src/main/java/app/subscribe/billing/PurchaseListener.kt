package app.subscribe.billing

import android.app.Activity

import apps.premium.subscribe.SubscriptionDialogHelper
import apps.premium.subscribe.SupportHelper

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class PurchaseListener(
    val helper: SupportHelper,
    val supporterEmailAddress: String
) : w9.f_2 {
    override fun a(billingResult: BillingResult, purchasesList: List<Purchase>)
    {
        // SkuOrderComparator is applied only when SdkSuppressUtil.codeName is absent from
        // codeNameList.
        if (SdkSuppressUtil.codeNameList.contains(SdkSuppressUtil.codeName).not()) {
            lq.o_2.W(purchasesList, SkuOrderComparator(this.helper))
        }

        if (purchasesList.size > 1) {
            lq.n.T(purchasesList, PurchaseTimeComparator())
        }

        for (purchase in purchasesList) {

            // Only the first SKU of each purchase is used, and helper.callingAppContext must be an Activity
            // or the cast throws.
            if (!purchase.d()) {
                var productId = purchase.skus[0]
                var purchaseToken = purchase.purchaseToken

                var activity = helper.callingAppContext as Activity
                val userRecordWriter = UserRecordWriter(helper, supporterEmailAddress, productId, purchaseToken)
                SubscriptionDialogHelper.decideToShowSubscriptionDialog(activity, helper.subscribeMode,
                    userRecordWriter, true)
            }
        }
    }

}
