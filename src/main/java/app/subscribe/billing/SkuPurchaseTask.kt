package app.subscribe.billing

import android.app.Activity

import app.garbenor.ui.DispatchTask
import apps.premium.subscribe.SupportHelper

/**
 * Each constructor fills the same three fields with different types. Each then() casts to the
 * types of one constructor, so using the wrong one throws ClassCastException.
 */
class SkuPurchaseTask : ik.j_2, ik.c_2, ph.l.a_2 {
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

    override fun then(result: Any?): ik.k_2 {
        val functions = skuType as ln.b_2
        val firstTask = purchaseToken as ik.k_2
        val secondTask = helper as ik.k_2
        return ik.n.e(ln.k_2(firstTask.n() as String, functions.b.get().a(), secondTask.n() as String))
    }

    override fun then(task: ik.k_2): Any? {
        val productId = skuType as String
        val helper = this.helper as SupportHelper
        val token = purchaseToken as String
        val taskResult = task.n() as ln.l?
        if (taskResult != null) {
            val data = taskResult.a
            if (data != null) {
                val resultData = data as Map<*, *>
                // The consume step runs only for the "inapp" type, but the UI dispatch below runs
                // whenever data is present.
                if (productId == "inapp") {
                    w9.a_2.a_3()
                    // A missing "pT" entry turns into the literal string "null" through the
                    // template.
                    val payload = "${resultData["pT"]}"
                    val consumeParams = w9.a_2()
                    consumeParams.a = payload
                    helper.billingClient.a(consumeParams, PickerFragment(helper, resultData, token))
                }
                val activity = helper.callingAppContext as Activity
                activity.runOnUiThread(DispatchTask(helper, 1, resultData))
            }
        }
        return Unit
    }

    override fun b(event: Any?) {
        event as ag.b_2
    }
}
