package app.subscribe.billing

import apps.garbenor.R
import apps.premium.subscribe.SupportHelper

import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScopeKt
import kotlinx.coroutines.Dispatchers

class LicenseUpdateListener(
    val helper: SupportHelper,
    val name: String,
    val sku: String,
    val purchaseToken: String,
    val supporterEmailAddress: String,
    val forceLicense: Boolean
) : ik.f_2 {
    override fun onComplete(task: ik.k_2)
    {
        val documentSnapshot: cn.f_2

        // On failure, or on a null result, task.m() must be non-null; the error text is shown and
        // no license data is written.
        if (task.r() && task.n() != null) {
            documentSnapshot = task.n() as cn.f_2
        } else {
            val exception = task.m()!!
            val errorMessage = """
                                ${exception.message}
                                ${helper.callingAppContext.getString(R.string.contact_dev)}
                                """.trimIndent()
            helper.callingAppInterface.showMessage(errorMessage)
            return
        }

        val userRef = yq.z_2<HashMap<String, Any?>>()
        userRef.g = HashMap()

        if (documentSnapshot.a()) {
            // Stored list fields must really be lists, because the casts below throw on any other
            // type.
            val user = documentSnapshot.b() as HashMap<String, Any?>
            userRef.g = user
            // license: device name
            var deviceLicense = user["device_license"]?.let { it as MutableList<Any?> } ?: mutableListOf()

            // The device code name ends up in device_license at most once.
            if (!(deviceLicense.contains(SdkSuppressUtil.codeName) && !forceLicense)) {
                if (!deviceLicense.contains(SdkSuppressUtil.codeName)) deviceLicense.add(SdkSuppressUtil.codeName)
            }
            user["name"] = name
            user["device_license"] = deviceLicense
            // license: device sku
            var licenseSkusPurchased = user["licenses_purchased"]?.let { it as MutableList<Any?> } ?: mutableListOf()
            // The SKU and the token are appended without a duplicate check, so handling the same
            // purchase again stores a second copy.
            licenseSkusPurchased.add(sku)
            user["licenses_purchased"] = licenseSkusPurchased
            // license: purchase token
            var purchaseTokens = user["purchase_tokens"]?.let { it as MutableList<Any?> } ?: mutableListOf()
            purchaseTokens.add(purchaseToken)
            user["purchase_tokens"] = purchaseTokens
            // additional_license is only ever set to true here, for the big-device SKU or the
            // literal extra SKU; it is never cleared.
            if (gr.h_2.V0(sku, helper.bigDeviceLicenseSku, true) || gr.h_2.V0(sku, "support_dev_big_2_device_models_license_extra", true))
              user["additional_license"] = true

            helper.writeUserRecord(supporterEmailAddress, user, purchaseToken, sku)
        } else {
            // When no user document exists, the upload starts from an empty map in userRef with
            // updateCount set to -1.
            val updateCount = yq.x_2()
            updateCount.g = -1
            val purchasetask = PurchaseDetailsUpload(helper, sku, name, purchaseToken, supporterEmailAddress, null, updateCount, userRef)
            BuildersKt.c(
                CoroutineScopeKt.a(Dispatchers.b),
                null,
                null,
                purchasetask,
                3
            )
        }

    }
}
