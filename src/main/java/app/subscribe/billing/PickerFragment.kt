package app.subscribe.billing

import apps.premium.subscribe.SupportHelper
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

/**
 * Told the result of acknowledging an in-app purchase that the "support" function accepted
 * (SkuPurchaseTask). The licence itself is handled by DispatchTask from the function's data, so
 * nothing further depends on the acknowledgement.
 */
class PickerFragment(
    val helper: SupportHelper,
    val resultData: Map<*, *>,
    val purchaseToken: String
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
    }
}
