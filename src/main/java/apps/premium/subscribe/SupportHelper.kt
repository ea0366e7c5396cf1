package apps.premium.subscribe

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import apps.garbenor.R
import app.subscribe.billing.BillingResultListener
import app.subscribe.billing.BillingSkus
import app.subscribe.billing.BillingState
import app.subscribe.billing.ConsumptionCheckListener
import app.subscribe.billing.InAppPurchaseListener
import app.subscribe.billing.PurchaseAcknowledgeTask
import app.subscribe.billing.SkuDetailsResponseListener
import app.subscribe.billing.SkuPurchaseTask
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.functions.FirebaseFunctions
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

class SupportHelper(@JvmField val callingAppContext: Context, @JvmField val owner: String,
                         @JvmField val callingAppInterface: CallingAppInterface, @JvmField val subscribeMode: Int)
    : PurchasesUpdatedListener {

    companion object {

        const val defaultCode = 0

    }

    /**Early access skus*/
    @JvmField val bigDeviceLicenseSku = "support_dev_big_2_device_models_license"
    @JvmField val specialDiscountSku = "early_and_lifetime_access_special_discount"
    @JvmField val earlyAccessSkus = Collections.unmodifiableList(Arrays.asList(
            "early_and_lifetime_access_1",
            "early_and_lifetime_access_2",
            "early_and_lifetime_access_3",
            "early_and_lifetime_access_4",
            "early_and_lifetime_access_5"))

    /**
     * Built once per instance from the current device. The first three ids have no suffix when
     * BillingSkus.device is in firstDeviceModels, and otherwise get suffixFor(false,
     * isOppoL1Device(), 1). The last two always get suffixFor(true, false, 2).
     */
    @JvmField val NEW_DEFAULT_SKU_LIST = Collections.unmodifiableList(Arrays.asList(
            "early_and_lifetime_access_1" + if (BillingSkus.firstDeviceModels.contains(BillingSkus.device)) "" else BillingSkus.suffixFor(false, BillingSkus.isOppoL1Device(), 1),
            "early_and_lifetime_access_2" + if (BillingSkus.firstDeviceModels.contains(BillingSkus.device)) "" else BillingSkus.suffixFor(false, BillingSkus.isOppoL1Device(), 1),
            "early_and_lifetime_access_3" + if (BillingSkus.firstDeviceModels.contains(BillingSkus.device)) "" else BillingSkus.suffixFor(false, BillingSkus.isOppoL1Device(), 1),
            "early_and_lifetime_access_4" + BillingSkus.suffixFor(true, false, 2),
            "early_and_lifetime_access_5" + BillingSkus.suffixFor(true, false, 2)))

    /**
     * SKU lists whose purchases PurchaseFilter and PendingPurchaseFilter take out before the
     * licence check. No ids for them are in the tree, so they take out nothing.
     */
    @JvmField val purchaseSkus: List<String> = emptyList()
    @JvmField val pendingSkus: List<String> = emptyList()

    /**
     * Membership here sends a purchase to on-device acknowledgement instead of the server. A sku
     * in knownSkus is checked first, so it never reaches this path.
     */
    @JvmField val contributionSkus = Collections.unmodifiableList(Arrays.asList(
            "more_contribution_1",
            "more_contribution_2",
            "more_contribution_3",
            "more_contribution_4",
            "more_contribution_5",
            "more_contribution_6"))

    @JvmField val subscriptionSkus = Collections.unmodifiableList(Arrays.asList(
            "support_dev_monthly", "support_dev_one_month_of_half_yearly",
            "support_dev_one_month_of_12_discounted", "support_dev_one_month_of_12",
            "support_dev_half_yearly", "support_dev_yearly_discounted",
            "support_dev_yearly"))

    /**Sku details*/
    @JvmField val knownSkus: List<String> = Collections.unmodifiableList(Collections.unmodifiableList(listOf(
            BillingSkus.monthlySupportSku, BillingSkus.weeklySku,
            BillingSkus.oneMonthOf12DiscountedSku, BillingSkus.oneMonthOf12Sku, BillingSkus.halfYearlySku,
            BillingSkus.yearlyDiscountedSku, BillingSkus.yearlySku, BillingSkus.halfYearOneMonthSku)))

    /**
     * Must differ from inAppRequestCode, because onActivityResult tells the two flows apart only
     * by this value.
     */
    private val loginRequestCode = 1001
    private val inAppRequestCode = 1000

    /**Token of the purchase that a subscription change replaces*/
    @JvmField var oldPurchaseToken: String? = null
    @JvmField var pendingListener: ListenerRegistration? = null

    /**Billing Client
     * For interacting with Google play
     */
    @JvmField var billingClient: BillingClient? = null

    /**Firebase stuff*/
    private var firebaseAuth: FirebaseAuth? = null
    private var firebaseFirestore: FirebaseFirestore? = null
    private val functions: FirebaseFunctions

    /**Logging*/
    private val logCollection = "elog"

    @JvmField var autoRestore: Boolean = false

    constructor(callingAppContext: Context, owner: String, callingAppInterface: CallingAppInterface,
                subscribeMode: Int, autoRestore: Boolean): this(callingAppContext, owner, callingAppInterface, subscribeMode) {

        // Set only after init has finished, so nothing done in init can see this value.
        this.autoRestore = autoRestore

    }

    /**
     * Runs before the body of the secondary constructor, so autoRestore is still false here even
     * when that constructor is given true.
     */
    init {

        /**Initialize billing*/
        billingClient = BillingClient.newBuilder(callingAppContext).setListener(this).enablePendingPurchases().build()

        /**Initialize firebase*/
        firebaseAuth = FirebaseAuth.getInstance()
        firebaseFirestore = FirebaseFirestore.getInstance()

        //Initialize functions
        functions = FirebaseFunctions.getInstance("us-central1")

        //Check if the user is not logged in
        if (firebaseAuth!!.currentUser == null) {

            // With no signed-in user the billing connection is never started. The client still
            // exists, so getBillingClient does not throw, but it is not ready.
            callingAppInterface.notifyPackage("")

        } else {

            //If billing is available, connect
            if (billingClient != null && !billingClient!!.isReady) {
                //Register the billing connection with our listener
                billingClient!!.startConnection(BillingResultListener(this))
            }

        }

    }

    /**
     * Launches the Google Play purchase flow for the given sku.
     * When switching from one subscription sku to another, the old purchase is replaced.
     */
    fun launchPurchaseFlow(skuDetails: SkuDetails, oldSkuDetails: SkuDetails?) {

        val flowParamsBuilder = BillingFlowParams.newBuilder()

        //Replace the old subscription if both skus are subscriptions
        if (oldPurchaseToken != null && oldSkuDetails != null &&
                knownSkus.contains(oldSkuDetails.sku) && knownSkus.contains(skuDetails.sku)) {
            // With IMMEDIATE_AND_CHARGE_FULL_PRICE the switch takes effect at once and the new sku
            // is charged in full.
            flowParamsBuilder.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldSkuPurchaseToken(oldPurchaseToken!!)
                            .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE)
                            .build())
        }

        val flowParams = flowParamsBuilder.setSkuDetails(skuDetails).build()

        //Let the calling app know the purchase flow is starting
        callingAppInterface.onPurchaseFlowStarted()

        // The context must be an Activity, or this cast throws ClassCastException.
        getBillingClient().launchBillingFlow(callingAppContext as Activity, flowParams)

    }

    /**
     * Handles new purchases.
     * Subscription purchases and confirmed one time purchases are sent to our back end,
     * contribution purchases are acknowledged on the device.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult,
                                    purchases: MutableList<Purchase>?) {

        //If the response is ok
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                purchases != null) {

            //Go through all the purchases
            purchases.forEach { purchase ->

                //If the sku is in our subscription array
                if (knownSkus.contains(purchase.skus[0])) {

                    //If session is active
                    if (firebaseAuth!!.currentUser != null) {

                        //Launch the progress dialog
                        callingAppInterface.notifyError(callingAppContext.getString(R.string.sdp_confirmation_progress))

                        //Check for subscriptions
                        sendPurchaseToServer("subs", purchase.skus[0], purchase.purchaseToken)

                    }

                    //Otherwise, check the contribution skus
                } else if (contributionSkus.contains(purchase.skus[0])) {

                    //If we haven't acknowledged this purchase and if the
                    // purchase isn't pending
                    if (!purchase.isAcknowledged && JSONObject(purchase.originalJson)
                                    .optInt("purchaseState", -1) != 4) {
                        // The callback gets the billingResult from this update and the purchase,
                        // not the result of the acknowledge call itself.
                        val acknowledgeParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
                        //Acknowledge the purchase
                        getBillingClient().acknowledgePurchase(
                                acknowledgeParams, PurchaseAcknowledgeTask(billingResult, purchase, this))
                    }

                } else {

                    //If we haven't acknowledged this purchase and if the
                    // purchase isn't pending
                    if (!purchase.isAcknowledged &&
                            JSONObject(purchase.originalJson).optInt("purchaseState", -1) != 4) {
                        //If session is active
                        if (firebaseAuth!!.currentUser != null) {

                            //Launch the progress dialog
                            callingAppInterface.notifyError(callingAppContext.getString(R.string.sdp_confirmation_progress))

                            //Check for in-app purchases
                            sendPurchaseToServer("inapp", purchase.skus[0], purchase.purchaseToken)
                        }
                    }

                }
            }
        }

    }

    /**
     * Keys pT, uKs and sT carry the token, the sku and the purchase type, in that order. Only
     * success is listened for.
     */
    fun sendPurchaseToServer(sPurchaseType: String, sSkuBeingProcessed: String, sPurchaseToken: String) {

        //Send the purchase to the "support" function for verification
        val d = hashMapOf("pT" to sPurchaseToken, "uKs" to sSkuBeingProcessed, "sT" to sPurchaseType)
        // The listener keeps the type and the token, so it can act on the same purchase once the
        // server responds.
        val onSuccessListener = SkuPurchaseTask(sPurchaseType, this, sPurchaseToken)
        functions.getHttpsCallable("support")
                .call(d).addOnSuccessListener(onSuccessListener)
    }

    /**
     * The query type is always INAPP, so ids in availableSkus are looked up only as one-time
     * products. activeSku and includeSkuDetails are passed through to the listener untouched.
     */
    fun queryPurchaseDetails(activeSku: String, availableSkus: List<String>, includeSkuDetails: Boolean) {

        //Find out the purchase type
        val sPurchaseType = BillingClient.SkuType.INAPP

        // Copied into a new ArrayList, so later changes to the caller's list do not affect the
        // request.
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setType(sPurchaseType)
            .setSkusList(ArrayList(availableSkus))
            .build()
        getBillingClient().querySkuDetailsAsync(skuDetailsParams,
                SkuDetailsResponseListener(this, activeSku, includeSkuDetails))

    }

    fun endConnection() {

        // The null check comes first so getBillingClient cannot throw. A client that is not ready
        // is left alone, so calling this twice does nothing the second time.
        if (billingClient != null && getBillingClient().isReady) {

            val clientImpl = getBillingClient()

            //End the connection for the billing client
            clientImpl.endConnection()

        }

    }

    //================================================================================================================//
    ////ACCESSORS

    fun getBillingClient(): BillingClient {

        // After construction this never throws, because init always assigns all three fields.
        val safeLet = billingClient
                ?: throw UninitializedPropertyAccessException("lateinit property billingClient has not been initialized")

        return safeLet

    }

    fun getFirebaseAuth(): FirebaseAuth {

        val safeLet = firebaseAuth
                ?: throw UninitializedPropertyAccessException("lateinit property firebaseAuth has not been initialized")

        return safeLet

    }

    fun getFirebaseFirestore(): FirebaseFirestore {

        val safeLet = firebaseFirestore
                ?: throw UninitializedPropertyAccessException("lateinit property firebaseFirestore has not been initialized")

        return safeLet

    }

    //================================================================================================================//
    /**Developer donation.*/
    fun startSubscription(shouldShowOurDialog: Boolean, shouldAutoBuy: Boolean) {
        //Check if we can use our dialog
        if (shouldShowOurDialog) {
            //If we should auto-buy
            if (shouldAutoBuy) {
                //Save the state of the early access skus since auto buy is true
                BillingState.skuList = null
                // The sku list is cleared and the purchase flag set before the activity starts.
                BillingState.purchaseFlag = true
                //Go to the subscribe activity
                callingAppContext.startActivity(Intent(callingAppContext, jetcom::class.java))
            } else {
                //Query the default skus
                queryPurchaseDetails("", NEW_DEFAULT_SKU_LIST, false)
            }
        } else {

            //Start decide to show subscription
            decideToShowSubscriptionDialog(callingAppContext as Activity, subscribeMode, object : MessageListener {
                // The result of the dialog decision is ignored.
                override fun onResult(name: String) {

                    //Do nothing
                }
            }, false)
        }
    }

    /**
     * Handles the account picked by the user for the in-app query or the login request
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        //If we are attempting to query
        if (requestCode == inAppRequestCode) {
            //If the operation was successful
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A cancelled picker, missing data or a null account name leaves purchases
                // unqueried.
                val account = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                //When the user picks their account
                if (account != null) {
                    //Get the tokens
                    getBillingClient().queryPurchasesAsync(BillingClient.SkuType.INAPP,
                            InAppPurchaseListener(this, Ref.ObjectRef<Any?>(),
                            Ref.ObjectRef<String>().also { it.element = BillingClient.SkuType.INAPP }, false, account))
                }
            }

        } else if (requestCode == loginRequestCode) {
            // Unlike the in-app branch, a null account name still goes on to checkSubscriptions.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val account = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                //When the user picks their account
                checkSubscriptions(account, false)
            }
        }

    }

    /**
     * Does nothing when the account name is null or matches the excluded address, ignoring case.
     * Otherwise a signed-in user is required, since currentUser is force-unwrapped.
     */
    fun recordSupporter(purchaseTokenArg: String, authAccountNameArg: String?, enableAutoSignIn: Boolean) {

        //If the account is set and is not the developer address
        if (authAccountNameArg != null && !authAccountNameArg.equals("dev@app.example", ignoreCase = true)) {
            //Record with this person's email
            //Check with the consumption log
            getFirebaseFirestore().collection(logCollection).document(getFirebaseAuth().currentUser!!.email ?: "").
                    get().addOnCompleteListener(ConsumptionCheckListener(this, purchaseTokenArg, authAccountNameArg, enableAutoSignIn))
        }

    }

    //================================================================================================================//
    ////BACKGROUND UTILITIES
    /**Update subscriptions if they are available in memory*/
    fun checkSubscriptions(authAccountNameArg: String?, mustChooseAccount: Boolean) {

        //Since we are logged in, check if there are available purchases in this account
        //If billing client is available
        if (billingClient != null) {
            // The mutable holders are shared with the listener. resultRef starts null and
            // purchaseTypeRef starts as INAPP, even though the query below is for SUBS.
            val resultRef = Ref.ObjectRef<Any?>()
            val purchaseTypeRef = Ref.ObjectRef<String>()
            purchaseTypeRef.element = BillingClient.SkuType.INAPP

            getBillingClient().queryPurchasesAsync(BillingClient.SkuType.SUBS,
                    InAppPurchaseListener(this, resultRef,
                            purchaseTypeRef, mustChooseAccount, authAccountNameArg))

        } else {
            // Without a client there is no purchase token, so an empty one is recorded.
            // mustChooseAccount is passed on as enableAutoSignIn.
            recordSupporter("", authAccountNameArg, mustChooseAccount)
        }

    }

    /**Record successful completion*/
    fun writeUserRecord(supporterEmailAddress: String, data: Map<String, Any>, purchaseToken: String, sku: String) {

        //Nothing else is done once the record is stored or fails to store
        getFirebaseFirestore().collection("users").document(supporterEmailAddress)
                .set(data).addOnSuccessListener { }
                .addOnFailureListener { }

    }

}
