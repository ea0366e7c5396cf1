package app.subscribe.billing

import android.app.Activity

import app.garbenor.ui.DispatchTask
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
                activity.runOnUiThread(DispatchTask(helper, 1, resultData))
            }
        }
        return Unit
    }
}
