/*
 * Handles the finished read of a supporter's Firestore document and records the purchase on it. A
 * failed read shows the exception message and the contact string through
 * helper.callingAppInterface, then stops. An existing document gets its device, SKU and
 * purchase-token lists extended and is written back with helper.writeUserRecord. A missing
 * document hands the work to PurchaseDetailsUpload, which runs on an IO coroutine with an empty
 * map and a counter starting at -1.
 */
package app.subscribe.billing

import apps.garbenor.R
import apps.premium.subscribe.SupportHelper

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LicenseUpdateListener(
    val helper: SupportHelper,
    val name: String,
    val sku: String,
    val purchaseToken: String,
    val supporterEmailAddress: String,
    val forceLicense: Boolean
) : OnCompleteListener<DocumentSnapshot> {
    override fun onComplete(task: Task<DocumentSnapshot>)
    {
        val documentSnapshot: DocumentSnapshot

        // A successful task whose result is null also takes the failure branch.
        if (task.isSuccessful && task.result != null) {
            documentSnapshot = task.result
        } else {
            val exception = task.exception!!
            val errorMessage = """
                                ${exception.message}
                                ${helper.callingAppContext.getString(R.string.contact_dev)}
                                """.trimIndent()
            helper.callingAppInterface.showMessage(errorMessage)
            return
        }

        // userRef starts as an empty HashMap; it becomes the document's own map when one exists,
        // and otherwise reaches PurchaseDetailsUpload still empty.
        val userRef = Ref.ObjectRef<HashMap<String, Any>>()
        userRef.element = HashMap()

        if (documentSnapshot.exists()) {
            val user = documentSnapshot.data as HashMap<String, Any>
            userRef.element = user
            // license: device name
            var deviceLicense = user["device_license"]?.let { it as MutableList<Any?> } ?: mutableListOf()

            // The two conditions reduce to one rule: the device is appended only when it is
            // absent, so it is never listed twice.
            if (!(deviceLicense.contains(BillingSkus.device) && !forceLicense)) {
                if (!deviceLicense.contains(BillingSkus.device)) deviceLicense.add(BillingSkus.device)
            }
            user["name"] = name
            user["device_license"] = deviceLicense
            // license: device sku
            var licenseSkusPurchased = user["licenses_purchased"]?.let { it as MutableList<Any?> } ?: mutableListOf()
            // Unlike the device, the SKU and the token are appended without a presence check, so a
            // repeated purchase adds another entry to each list.
            licenseSkusPurchased.add(sku)
            user["licenses_purchased"] = licenseSkusPurchased
            // license: purchase token
            var purchaseTokens = user["purchase_tokens"]?.let { it as MutableList<Any?> } ?: mutableListOf()
            purchaseTokens.add(purchaseToken)
            user["purchase_tokens"] = purchaseTokens
            // The flag is set only for helper.bigDeviceLicenseSku or the literal SKU, both
            // compared ignoring case; otherwise any stored additional_license value is left as it
            // is.
            if (sku.equals(helper.bigDeviceLicenseSku, true) || sku.equals("support_dev_big_2_device_models_license_extra", true))
              user["additional_license"] = true

            helper.writeUserRecord(supporterEmailAddress, user, purchaseToken, sku)
        } else {
            // The counter starts at -1 and is shared with PurchaseDetailsUpload through the
            // IntRef; the same scope that launches run() is also handed to the task.
            val updateCount = Ref.IntRef()
            updateCount.element = -1
            // Mended: the map holder and the status holder go to the details and statusHolder
            // parameters, and the launching scope to scope (they were passed one place off).
            val scope = CoroutineScope(Dispatchers.IO)
            val purchasetask = PurchaseDetailsUpload(helper, sku, name, purchaseToken, supporterEmailAddress, userRef, updateCount, scope)
            scope.launch { purchasetask.run() }
        }

    }
}
