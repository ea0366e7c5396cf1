/*
 * Shows a small purchase screen that lists subscription and one-time product prices, and turns a
 * button tap into a billing purchase once the device is unlocked. onCreate picks a layout variant
 * from the DeviceRegion checks, binds its views by hand, fills the choice-count texts, wires one
 * shared click listener to all seven buttons, and observes the stored OSProperties to create the
 * SupportHelper through the native votorock call. Prices appear only when a broadcast reaches the
 * price receiver, which then reveals the embedded button panel. Billing results come back through
 * the CallingAppInterface methods, which pass them to native functions and report progress through
 * notifyError.
 */
package apps.garbenor

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.wearable.view.ProgressSpinner
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import androidx.wear.widget.SwipeDismissFrameLayout
import apps.ijp.garbenor.db.GarbeNorDatabase
import apps.ijp.garbenor.db.OSProperties
import apps.premium.subscribe.CallingAppInterface
import apps.premium.subscribe.SupportHelper
import base.BaseActivity
import com.android.billingclient.api.SkuDetails
import app.subscribe.billing.BillingState
import app.subscribe.billing.BillingSkus as DeviceRegion
import databinding.MiniSdpBinding
import app.widget.data.WidgetLiveData as OSRepository
import ui.ActivityHelper
import androidx.viewbinding.ViewBindings

class MiniSdp : BaseActivity(), CallingAppInterface {
    /**
     * A new instance is built directly in every onCreate, not obtained from a provider.
     */
    var viewModel: GarbeNorViewModel? = null
    /**
     * Stays null until the first non-empty OSProperties list arrives, and startPurchase
     * dereferences it with !!, so a purchase attempted before then throws NullPointerException.
     */
    var supportHelper: SupportHelper? = null
    /**
     * Holds the first row of the observed list; notifyPackage and notifyAppInfo do nothing while
     * it is null.
     */
    var osProperties: OSProperties? = null
    var progressSpinner: ProgressSpinner? = null
    /**
     * Registered in onCreate, then unregistered and set back to null in onDestroy.
     */
    var sdpReceiver: BroadcastReceiver? = null
    var keyguardManager: KeyguardManager? = null
    /**
     * When the launch extra is true, a swipe dismissal skips ActivityHelper.handleSwipeDismiss and
     * only finishes.
     */
    var isRepeatLaunch = false
    /**
     * Built by hand in onCreate, so it is null before that, which is why every access uses a safe
     * call.
     */
    var binding: MiniSdpBinding? = null

    companion object {
        const val DEFAULT_MODE = 0

        // Starts the purchase flow for the SKU that belongs to the clicked button.
        @JvmStatic
        fun startPurchase(sdp: MiniSdp, view: View?) {
            // A null view gives a null id, which matches no branch and falls to the else case.
            val id = view?.id
            val billingManager: SupportHelper
            val skuDetails: SkuDetails
            val skuList: ArrayList<SkuDetails>
            // mSub and ySub resolve entries 5 and 4 of selectedSkus against skuCache through
            // resolveSkuDetails, while l1 to l5 take skuList entries 0 to 4 directly; any list
            // shorter than the index used throws IndexOutOfBoundsException.
            when (id) {
                R.id.mSub -> {
                    billingManager = sdp.supportHelper!!
                    val subscription = BillingState.selectedSkus[5]
                    skuList = BillingState.skuCache
                    skuDetails = DeviceRegion.resolveSkuDetails(subscription, skuList)
                }

                R.id.ySub -> {
                    billingManager = sdp.supportHelper!!
                    val subscription = BillingState.selectedSkus[4]
                    skuList = BillingState.skuCache
                    skuDetails = DeviceRegion.resolveSkuDetails(subscription, skuList)
                }

                R.id.l1 -> {
                    billingManager = sdp.supportHelper!!
                    skuDetails = BillingState.skuList[0]
                    skuList = BillingState.skuCache
                }

                R.id.l2 -> {
                    billingManager = sdp.supportHelper!!
                    skuDetails = BillingState.skuList[1]
                    skuList = BillingState.skuCache
                }

                R.id.l3 -> {
                    billingManager = sdp.supportHelper!!
                    skuDetails = BillingState.skuList[2]
                    skuList = BillingState.skuCache
                }

                R.id.l4 -> {
                    billingManager = sdp.supportHelper!!
                    skuDetails = BillingState.skuList[3]
                    skuList = BillingState.skuCache
                }

                R.id.l5 -> {
                    billingManager = sdp.supportHelper!!
                    skuDetails = BillingState.skuList[4]
                    skuList = BillingState.skuCache
                }

                else -> {
                    // An unrecognised id shows the in-progress message without starting a
                    // purchase.
                    sdp.notifyError(sdp.getString(R.string.sdp_in_progress))
                    return
                }
            }
            billingManager.launchPurchaseFlow(skuDetails, null)
            // notifyError hides sdpMiniEmbed and writes sdpProgDesc, so after a tap the buttons
            // disappear and only this message stays until a later callback replaces it.
            sdp.notifyError(sdp.getString(R.string.sdp_in_progress))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A missing extras bundle or missing key both give false.
        isRepeatLaunch = intent?.extras?.getBoolean("repdsabhiscllag", false) ?: false
        keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Created once per instance; onDestroy unregisters it and sets it back to null.
        if (sdpReceiver == null) {
            sdpReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Reads selectedSkus up to index 5 and skuList up to index 4, so those lists
                    // must hold at least six and five entries when the broadcast arrives. After
                    // filling the prices it shows the button panel and hides the assist holder.
                    binding?.mSub?.text = BillingState.selectedSkus[5].price
                    binding?.ySub?.text = BillingState.selectedSkus[0].price
                    binding?.l1?.text = BillingState.skuList[0].price
                    binding?.l2?.text = BillingState.skuList[1].price
                    binding?.l3?.text = BillingState.skuList[2].price
                    binding?.l4?.text = BillingState.skuList[3].price
                    binding?.l5?.text = BillingState.skuList[4].price
                    binding?.sdpMiniEmbed?.visibility = View.VISIBLE
                    binding?.defaultAssistHolder?.visibility = View.INVISIBLE
                }
            }
        }
        sdpReceiver?.let {
            // The permission argument means only senders holding it can deliver this broadcast;
            // RECEIVER_EXPORTED lets such senders come from other apps.
            registerReceiver(
                it,
                IntentFilter(";;wen"),
                "apps.ijp.garbenor.INTERNAL",
                null,
                Context.RECEIVER_EXPORTED
            )
        }

        // Checks run in order, so a device for which both isN2 and isZ5Plus are true gets the N2
        // layout. Non-generic devices try Vx before Ru, and every other case uses the default
        // layout.
        val layoutId = when {
            DeviceRegion.isN2() -> R.layout.sdp_in_progress_lifetime_n2

            DeviceRegion.isZ5Plus() -> R.layout.sdp_in_progress_lifetime_z5_plus

            !DeviceRegion.isGeneric() -> {
                when {
                    DeviceRegion.isVx() -> R.layout.sdp_in_progress_lifetime_vx
                    DeviceRegion.isRu() -> R.layout.sdp_in_progress_lifetime_ru
                    else -> R.layout.sdp_in_progress_lifetime
                }
            }

            else -> R.layout.sdp_in_progress_lifetime
        }
        // Inflated with no parent; the root must be a SwipeDismissFrameLayout, or the cast below
        // throws ClassCastException.
        val rootView = layoutInflater.inflate(layoutId, null)
        // Builds an exception that names the missing resource; each required child lookup throws
        // it when the chosen layout lacks that id.
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        }
        val defaultAssistHolder = ViewBindings.findChildViewById<View>(rootView, R.id.defaultAssistHolder) as LinearLayout?
            ?: throw missingView(R.id.defaultAssistHolder)
        val l1 = ViewBindings.findChildViewById<View>(rootView, R.id.l1) as Button? ?: throw missingView(R.id.l1)
        val l2 = ViewBindings.findChildViewById<View>(rootView, R.id.l2) as Button? ?: throw missingView(R.id.l2)
        val l3 = ViewBindings.findChildViewById<View>(rootView, R.id.l3) as Button? ?: throw missingView(R.id.l3)
        val l4 = ViewBindings.findChildViewById<View>(rootView, R.id.l4) as Button? ?: throw missingView(R.id.l4)
        val l5 = ViewBindings.findChildViewById<View>(rootView, R.id.l5) as Button? ?: throw missingView(R.id.l5)
        val mSub = ViewBindings.findChildViewById<View>(rootView, R.id.mSub) as Button? ?: throw missingView(R.id.mSub)
        val swipeDismissLayout = rootView as SwipeDismissFrameLayout
        // printIcon and progressSpinner are only checked for presence and are not stored in the
        // binding.
        ViewBindings.findChildViewById<View>(rootView, R.id.printIcon) as ImageView? ?: throw missingView(R.id.printIcon)
        ViewBindings.findChildViewById<View>(rootView, R.id.progressSpinner) as ProgressSpinner?
            ?: throw missingView(R.id.progressSpinner)
        val sdpMiniEmbed = ViewBindings.findChildViewById<View>(rootView, R.id.sdpMiniEmbed) as LinearLayout?
            ?: throw missingView(R.id.sdpMiniEmbed)
        val sdpProgDesc = ViewBindings.findChildViewById<View>(rootView, R.id.sdpProgDesc) as TextView?
            ?: throw missingView(R.id.sdpProgDesc)
        val validityText = ViewBindings.findChildViewById<View>(rootView, R.id.validityText) as TextView?
            ?: throw missingView(R.id.validityText)
        val validityTextAny = ViewBindings.findChildViewById<View>(rootView, R.id.validityTextAny) as TextView?
            ?: throw missingView(R.id.validityTextAny)
        val ySub = ViewBindings.findChildViewById<View>(rootView, R.id.ySub) as Button? ?: throw missingView(R.id.ySub)
        // The root is passed twice, once as the binding root and once as its swipeDismissLayout
        // field.
        binding = MiniSdpBinding(
            swipeDismissLayout,
            defaultAssistHolder,
            l1,
            l2,
            l3,
            l4,
            l5,
            mSub,
            swipeDismissLayout,
            sdpMiniEmbed,
            sdpProgDesc,
            validityText,
            validityTextAny,
            ySub
        )
        progressSpinner = findViewById(R.id.progressSpinner)
        // Generic devices get a count from the device's group, checked three, four and five in
        // order, with "6" for any device outside all three; for example, a device in
        // fourChoiceDevices gets choose_any_one formatted with "4". Devices matching none of these
        // branches keep the layout's own text.
        if (DeviceRegion.isGeneric()) {
            binding?.validityText?.text = getString(
                R.string.choose_any_one,
                when (DeviceRegion.currentDevice()) {
                    in DeviceRegion.threeChoiceDevices -> "3"
                    in DeviceRegion.fourChoiceDevices -> "4"
                    in DeviceRegion.fiveChoiceDevices -> "5"
                    else -> "6"
                }
            )
        } else if (DeviceRegion.isN2()) {
            binding?.validityText?.text = getString(
                if (DeviceRegion.isN3()) {
                    R.string.choose_any_one_n3
                } else {
                    R.string.choose_any_one_n2
                }
            )
        } else if (DeviceRegion.isVx()) {
            binding?.validityText?.text = getString(R.string.choose_any_one_vx)
        } else if (DeviceRegion.isRu()) {
            binding?.validityText?.text = getString(R.string.choose_any_one_ru)
        }

        // Unlike the block above, the final else covers every other case, so Z5Plus and other
        // devices get the vx text here.
        binding?.validityTextAny?.text = if (DeviceRegion.isGeneric()) {
            getString(
                R.string.choose_any,
                when (DeviceRegion.currentDevice()) {
                    in DeviceRegion.threeChoiceDevices -> "3"
                    in DeviceRegion.fourChoiceDevices -> "4"
                    in DeviceRegion.fiveChoiceDevices -> "5"
                    else -> "6"
                }
            )
        } else if (DeviceRegion.isN2()) {
            getString(
                if (DeviceRegion.isN3()) {
                    R.string.choose_any_n3
                } else {
                    R.string.choose_any_n2
                }
            )
        } else if (DeviceRegion.isRu()) {
            getString(R.string.choose_any_ru)
        } else {
            getString(R.string.choose_any_vx)
        }
        binding?.swipeDismissLayout?.addCallback(object : SwipeDismissFrameLayout.Callback() {
            override fun onDismissed(layout: SwipeDismissFrameLayout) {
                // Repeat launches skip the helper call; every dismissal finishes the activity.
                if (!isRepeatLaunch) {
                    ActivityHelper.handleSwipeDismiss(this@MiniSdp)
                }
                finish()
            }
        })
        // Purchases only start once the device is unlocked.
        val paymentInitiator = View.OnClickListener { view ->
            val km = keyguardManager
            // If keyguardManager is null, the tap is ignored.
            if (km != null) {
                // A locked device defers the purchase until the user unlocks; a keyguard that is
                // shown but not locked is dismissed first; otherwise the purchase starts at once.
                if (km.isDeviceLocked) {
                    vuchkuLoper(km)
                    // The assist holder stays visible while the purchase waits for an unlock.
                    binding?.defaultAssistHolder?.visibility = View.VISIBLE
                    val filter = IntentFilter()
                    filter.addAction(Intent.ACTION_USER_PRESENT)
                    // A one-shot receiver: it unregisters itself on its first delivery, hides the
                    // assist holder and then purchases with the view that was originally tapped.
                    val handler = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            unregisterReceiver(this)
                            binding?.defaultAssistHolder?.visibility = View.INVISIBLE
                            startPurchase(this@MiniSdp, view)
                        }
                    }
                    this@MiniSdp.registerReceiver(
                        handler,
                        filter,
                        Context.RECEIVER_EXPORTED
                    )
                } else if (km.isKeyguardLocked) {
                    // The purchase starts only when dismissal succeeds; on cancel or error nothing
                    // happens.
                    km.requestDismissKeyguard(this@MiniSdp, object : KeyguardManager.KeyguardDismissCallback() {
                        override fun onDismissSucceeded() {
                            super.onDismissSucceeded()
                            startPurchase(this@MiniSdp, view)
                        }
                    })
                } else {
                    startPurchase(this@MiniSdp, view)
                }
            }
        }
        binding?.mSub?.setOnClickListener(paymentInitiator)
        binding?.ySub?.setOnClickListener(paymentInitiator)
        binding?.l1?.setOnClickListener(paymentInitiator)
        binding?.l2?.setOnClickListener(paymentInitiator)
        binding?.l3?.setOnClickListener(paymentInitiator)
        binding?.l4?.setOnClickListener(paymentInitiator)
        binding?.l5?.setOnClickListener(paymentInitiator)

        // The repository reads through the database's dao and is handed to the view model below.
        val repository = OSRepository(
            GarbeNorDatabase.getInstance(application).dao()
        )
        val application1 = this@MiniSdp.application
        val viewModelClass = GarbeNorViewModel::class.java
        if (!viewModelClass.isAssignableFrom(GarbeNorViewModel::class.java)) {
            throw IllegalArgumentException("Unknown View Model class")
        }
        // The view model is built directly, so it gets no lifecycle-scoped retention.
        viewModel = GarbeNorViewModel(repository, application1)
        // Waits for the first stored properties, then sets up the billing helper once.
        viewModel?.osPropertiesList?.observe(this, object : Observer<List<OSProperties>> {
            override fun onChanged(list: List<OSProperties>) {
                if (list.isNotEmpty()) {
                    viewModel?.osPropertiesList?.removeObserver(this)
                    osProperties = list[0]
                    supportHelper = votorock(
                        this@MiniSdp,
                        this@MiniSdp,
                        R.mipmap.ic_launcher,
                        ""
                    )
                }
            }
        })
        // The content view is set last, from the root of the hand-built binding.
        setContentView(binding?.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the billing helper's connection if one was created.
        supportHelper?.endConnection()
        sdpReceiver?.let {
            unregisterReceiver(it)
            sdpReceiver = null
        }
    }

    override fun notifyDismissed() {

    }

    override fun notifyStatus(s: String) {
    }

    /**
     * Passes the callback to native code only once both viewModel and osProperties are set.
     */
    override fun notifyPackage(whoCalled: String) {
        viewModel?.let { viewModel ->
            osProperties?.let { osProperties ->
                dusraopkaro(viewModel, osProperties)
            }
        }
    }

    /**
     * After the native call, the spinner is hidden and the completion text is shown; runOnUiThread
     * makes finish run on the main thread whichever thread delivers the callback.
     */
    override fun notifyAppInfo(accountName: String, mte: String, uKs: String) {
        viewModel?.let { viewModel ->
            osProperties?.let { osProperties ->
                uppertaomei(viewModel, osProperties, accountName, mte, uKs)
            }
        }
        progressSpinner?.visibility = View.INVISIBLE
        notifyError(getString(R.string.sdp_now_ac))
        runOnUiThread { finish() }
    }

    /**
     * Used for progress and completion messages as well as errors; each call hides the button
     * panel and replaces the description text.
     */
    override fun notifyError(string: String) {
        binding?.let {
            it.sdpMiniEmbed.visibility = View.INVISIBLE
            it.sdpProgDesc.text = string
        }
    }

    /**
     * The activity finishes whenever it stops, so leaving it ends it instead of keeping it in the
     * back stack.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    @Keep
    external fun vuchkuLoper(keyguardManager: KeyguardManager)

    @Keep
    external fun uppertaomei(
        viewModel: GarbeNorViewModel,
        osProperties: OSProperties,
        accountName: String,
        mte: String,
        uKs: String
    )

    @Keep
    external fun dusraopkaro(viewModel: GarbeNorViewModel, osProperties: OSProperties)

    /**
     * Returns the SupportHelper that startPurchase, onActivityResult and onDestroy use; this
     * activity passes itself as both the context and the callback.
     */
    @Keep
    external fun votorock(
        context: Context,
        callback: CallingAppInterface,
        procId: Int,
        aps: String
    ): SupportHelper

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are not forwarded to the helper.
        data?.let {
            supportHelper?.onActivityResult(requestCode, resultCode, it)
        }
    }

}
