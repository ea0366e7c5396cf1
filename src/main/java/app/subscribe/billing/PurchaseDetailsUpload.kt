/*
 * Records a purchase for the user. The collector reads the first value of the app's preferences
 * DataStore, stores its session status in the shared IntRef (-1 when the key is absent), then
 * cancels the scope. onCompletion runs whether the flow ends normally or by cancellation, so the
 * builder then fills the shared details map with that status and the purchase fields and passes it
 * to writeUserRecord.
 */
package app.subscribe.billing

import androidx.datastore.preferences.core.Preferences
import apps.premium.subscribe.dataStore
import apps.premium.subscribe.SupportHelper
import apps.premium.subscribe.ValSN
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

class PurchaseDetailsUpload(
    private val helper: SupportHelper,
    private val licenseKey: String,
    private val productName: String,
    private val purchaseToken: String,
    private val documentPath: String,
    private val details: Ref.ObjectRef<HashMap<String, Any>>,
    private val statusHolder: Ref.IntRef,
    private val scope: CoroutineScope
) {

    suspend fun run() {
        val dataStore = helper.callingAppContext.dataStore
        val flow = dataStore.data
        // The builder shares the same details and statusHolder refs as the collector, so build
        // sees the status written in emit.
        val builder = PurchaseDetailsBuilder(helper, licenseKey, productName, purchaseToken, documentPath, details, statusHolder)
        // The collector cancels the scope after the first value; the details are written when the flow completes
        flow.onCompletion { builder.build() }.collect(StatusCollector(scope, statusHolder))
    }

    class PurchaseDetailsBuilder(
        private val helper: SupportHelper,
        private val licenseKey: String,
        private val productName: String,
        private val purchaseToken: String,
        private val documentPath: String,
        private val details: Ref.ObjectRef<HashMap<String, Any>>,
        private val statusHolder: Ref.IntRef
    ) {

        fun build() {
            val data = details.element
            data["licenses_purchased"] = listOf(licenseKey)
            data["name"] = productName
            data["device_license"] = listOf(BillingSkus.getDevice())
            data["purchase_tokens"] = listOf(purchaseToken)
            data["subscription_status"] = statusHolder.element
            // The extra-license flag is set only for the helper's big-device SKU or the fixed
            // extra SKU, compared case-insensitively; otherwise the key is left as it was in the
            // map.
            if (licenseKey.equals(helper.bigDeviceLicenseSku, ignoreCase = true) ||
                licenseKey.equals("support_dev_big_2_device_models_license_extra", ignoreCase = true)) {
                data["additional_license"] = true
            }
            helper.writeUserRecord(documentPath, data, purchaseToken, licenseKey)
        }
    }

    class StatusCollector(
        private val scope: CoroutineScope,
        private val statusHolder: Ref.IntRef
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            val status = value[ValSN.sessionIntKey]
            // A missing session key is stored as -1, so build always writes an int status.
            statusHolder.element = status ?: -1
            scope.cancel()
        }
    }
}
