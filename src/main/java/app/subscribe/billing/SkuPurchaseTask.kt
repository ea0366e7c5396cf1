package app.subscribe.billing

import android.app.Activity

import apps.premium.subscribe.SupportHelper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.functions.HttpsCallableResult

/**
 * Each constructor fills the same three fields with different types; then() casts to the types of
 * the first one, so using the other throws ClassCastException.
 */
class SkuPurchaseTask : Continuation<HttpsCallableResult, Any?>, OnSuccessListener<HttpsCallableResult> {
    val skuType: Any?
    val purchaseToken: Any?
    val helper: Any?

    constructor(skuType: String, helper: SupportHelper, purchaseToken: String) {
        this.skuType = skuType
        this.helper = helper
        this.purchaseToken = purchaseToken
    }

    constructor(skuType: Any?, purchaseToken: Any?, helper: Any?) {
        this.skuType = skuType
        this.purchaseToken = purchaseToken
        this.helper = helper
    }

    /** SupportHelper listens for the function's success only; the result goes through then(). */
    override fun onSuccess(result: HttpsCallableResult) {
        then(Tasks.forResult(result))
    }

    override fun then(task: Task<HttpsCallableResult>): Any? {
        val productId = skuType as String
        val helper = this.helper as SupportHelper
        val token = purchaseToken as String
        val taskResult = task.result
        if (taskResult != null) {
            val data = taskResult.data
            if (data != null) {
                val resultData = data as Map<*, *>
                // The consume step runs only for the "inapp" type, but the UI dispatch below runs
                // whenever data is present.
                if (productId == "inapp") {
                    // A missing "pT" entry turns into the literal string "null" through the
                    // template.
                    val payload = "${resultData["pT"]}"
                    val consumeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(payload).build()
                    helper.billingClient!!.acknowledgePurchase(consumeParams, PickerFragment(helper, resultData, token))
                }
                val activity = helper.callingAppContext as Activity
                // app.garbenor.ui.DispatchTask kind 1 (a merged dispatcher), written in place
                activity.runOnUiThread {
                    // A non-numeric expiry value makes parseFloat throw NumberFormatException.
                    val expiry = resultData["mte"] as String?
                    val sku = resultData["uKs"] as String?
                    val token = resultData["pT"] as String?
                    val accountEmail = resultData["ae"] as String?
                    if (expiry != null) {
                        val expiryTime = expiry.toFloat()
                        // A non-zero expiry at or before now waits on the purchase record; zero or a
                        // future value is reported as active.
                        if (expiryTime != 0.0f && expiryTime <= System.currentTimeMillis()) {
                            if (sku != null && token != null && helper.pendingListener == null) {
                                val collectionName = if (helper.knownSkus.contains(sku)) "subscriptions" else "products"
                                helper.pendingListener = helper.getFirebaseFirestore().collection(collectionName).document(token)
                                    .addSnapshotListener(EmailSubscriptionListener(helper, token, sku))
                            }
                        } else {
                            helper.callingAppInterface.notifyError(helper.callingAppContext.getString(apps.garbenor.R.string.sdp_now_ac))
                            helper.oldPurchaseToken = token
                            helper.callingAppInterface.notifyAppInfo(accountEmail ?: "", expiry, sku ?: "")
                        }
                    }
                }
            }
        }
        return Unit
    }
}
