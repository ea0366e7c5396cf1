/*
 * Shows one onboarding slide, picked by the layout resource id that the Factory stores in the
 * fragment's arguments. onCreate inflates only the matching binding, and onCreateView returns that
 * binding's root. onViewCreated then sets up the slide. The tutorial layouts first get views moved
 * or hidden, then get chained ViewPropertyAnimator runs whose end actions hand this fragment to
 * helper runnables. The permission slide gets buttons that open system settings.
 * updatePermissionStatus, run there and on every resume, sets policyRespected, which the
 * onboarding pager reads through isPolicyRespected before it lets the user move on. applyToViews
 * is the one view lookup that every tutorial step goes through.
 */
package apps.garbenor

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import android.widget.ImageView
import android.widget.VideoView

import androidx.fragment.app.Fragment

import com.aemerse.onboard.SlidePolicy
import com.google.firebase.auth.FirebaseAuth

import app.subscribe.billing.BillingSkus
import callbacks.RespondOnCallRunnable
import databinding.LockedBinding
import databinding.OppoTutorialBinding
import databinding.PermissionBinding
import databinding.TutorialBinding
import databinding.WelcomeBinding
import app.garbenor.settings.DelayedActionRunnable
import tabs.SettingTabBinding
import app.garbenor.ui.GarbeNorUtils
import app.garbenor.ui.DelayedPostRunnable
import app.garbenor.ui.DelayedRefreshRunnable
import app.garbenor.ui.DelayedViewTask
import app.garbenor.ui.FragmentTaskRunnable
import ui.MessageTapAnimationEnd
import app.garbenor.ui.ReplyTapRunnable
import app.garbenor.ui.SamsungSwipeUpAnimator
import app.garbenor.ui.SwipeHintRunnable
import app.garbenor.ui.SwipeUpGestureAction
// The listeners below run the onboarding branch of shared click dispatchers (ActionClickListener2
// kind 4, DialogClickListener kind 4, branoro ActionClickListener kind 3, MultiClickListener
// kind 3, UiTask kind 3) written in place: the dispatchers' other branches reach unbuilt screens.
import android.preference.PreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.garbenor.ui.AccessRejectedClickListener
import app.garbenor.ui.ConfirmPrefsClickListener
import app.garbenor.ui.DismissListener
import app.garbenor.ui.FragmentWidgetsSetup
import app.garbenor.ui.GestureOuterHoldHider
import app.garbenor.ui.HideGestureImageLambda
import app.garbenor.ui.HideWidgetImageAction

/**
 * Implements SlidePolicy so the onboarding pager can ask, through isPolicyRespected, whether
 * leaving this slide is allowed.
 */
class OverlayPermissionFragment : Fragment(), SlidePolicy {

    /**
     * Selects the branch in every lifecycle method. It stays 0 when no id was passed, and 0
     * matches no layout.
     */
    var layoutResId: Int = 0
    /**
     * onCreate sets at most one of the six binding fields, so each fragment instance holds a
     * single slide. Every other method null-checks these fields, so branches written for the other
     * layouts do nothing.
     */
    var welcomeBinding: WelcomeBinding? = null
    var permissionBinding: PermissionBinding? = null

    /**
     * Starts as true, so slides other than the permission slide never block paging. The permission
     * branch sets it to false, and updatePermissionStatus recomputes it.
     */
    var policyRespected: Boolean = true
    /**
     * Stays empty except on the permission slide. An empty or blank value means no toast is shown
     * when paging is refused.
     */
    var userMessage: String = ""

    var lockedBinding: LockedBinding? = null
    var tutorialBinding : TutorialBinding ?=null
    var oppoBinding:OppoTutorialBinding ?=null
    var vivoBinding: SettingTabBinding ?=null

    /**
     * Read only when BillingSkus.isVivo() is true, to check whether this package is exempt from
     * battery optimizations.
     */
    var powerManager: PowerManager?=null



    /**
     * Puts the layout id into the arguments Bundle rather than a constructor, so the id is still
     * there when the system recreates the fragment and onCreate reads it again.
     */
    object Factory {
        fun create(layoutResId: Int): OverlayPermissionFragment {
            return OverlayPermissionFragment().apply {
                arguments = Bundle().apply {
                    putInt("layoutResId", layoutResId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key. Without any arguments the elvis gives DEFAULT_VALUE,
        // which is also 0, so neither case inflates a binding.
        layoutResId = arguments?.getInt("layoutResId") ?: DEFAULT_VALUE

        // Each binding is inflated here with the fragment's own inflater and no parent. It then
        // lives as long as the fragment, and onCreateView only hands back its root.
        when (layoutResId) {

            R.layout.tutorial_onboarding -> {
                tutorialBinding = TutorialBinding.inflate(layoutInflater)
            }

            R.layout.tutorial_onboarding_oppo -> {
                oppoBinding = OppoTutorialBinding.inflate(layoutInflater)
            }

            R.layout.onboarding_welcome_page -> {
                welcomeBinding = WelcomeBinding.inflate(layoutInflater)
            }

            R.layout.permission_requests_onboarding -> {
                permissionBinding = PermissionBinding.inflate(layoutInflater)
            }

            R.layout.onboarding_locked -> {
                lockedBinding = LockedBinding.inflate(layoutInflater)
            }

            R.layout.tutorial_onboarding_vivo -> {
                vivoBinding = SettingTabBinding.inflate(layoutInflater)
            }
        }

        // Fetched once here, because by onCreate the fragment is attached and requireContext does
        // not throw.
        powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An id that none of the six layouts matches gets an empty View, so the pager still gets a
        // non-null page.
        return when (layoutResId) {
            R.layout.onboarding_welcome_page -> welcomeBinding?.root
            R.layout.permission_requests_onboarding -> permissionBinding?.root
            R.layout.onboarding_locked -> lockedBinding?.root
            R.layout.tutorial_onboarding_vivo -> vivoBinding?.root
            R.layout.tutorial_onboarding -> tutorialBinding ?.root
            R.layout.tutorial_onboarding_oppo -> oppoBinding?.root

            else -> View(requireContext())
        }
    }

    /**
     * Runs again when the user comes back from a settings screen opened by this slide. That lets
     * the permission buttons show newly granted access without the slide being rebuilt.
     */
    override fun onResume() {
        super.onResume()
        when (layoutResId) {
            R.layout.onboarding_locked -> {
                view?.let { view ->
                    val videoView = view.findViewById<VideoView>(R.id.sideKeyVideo)
                    // Starts the side-key video only if the layout or other code has made it
                    // visible. A hidden video is left stopped.
                    if (videoView?.visibility == View.VISIBLE) {
                        videoView.start()
                    }
                }
            }

            R.layout.permission_requests_onboarding -> {
                // Refreshes before the video restarts, so a permission granted in settings takes
                // effect as soon as the slide is back in front.
                updatePermissionStatus()
                view?.let { view ->
                    view.findViewById<VideoView>(R.id.acVideo)?.start()
                }
            }
        }
    }

    /**
     * Called by the pager when isPolicyRespected returned false. Only the permission slide sets a
     * non-blank message.
     */
    override fun onUserIllegallyRequestedNextPage() {
        if (userMessage.isNotBlank()) {
            Toast.makeText(context, userMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (layoutResId) {

            // The placement calls (setupSwipeLeftAnimations, setupSamsungSwipeLeft,
            // setupSwipeRightAnimations and the like) run before the animate calls
            // (setupSwipeLeft, setupSamsungLeftSwipeAnimation and so on). Each animation therefore
            // starts from the offsets and zero alpha set just before, so this order must be kept.
            R.layout.tutorial_onboarding -> {
                setupSwipeLeftAnimations()
                setupSamsungSwipeLeft()
                setupSwipeRightAnimations()
                setupSwipeDownAnimations()
                setupSamsungSwipeDown()
                setupSwipeUpAnimations()
                setupOnClickListeners()
                applyToViews(R.id.gestureOnCLickHold) { view ->
                    HideGestureImageLambda.INSTANCE.invoke(view)
                }

                applyToViews(R.id.gestureOnCLickHoldOuter) { view ->
                    GestureOuterHoldHider.INSTANCE.invoke(view)
                }
                applyToViews(R.id.imgWidgetOnCLickHold) { view ->
                    HideWidgetImageAction.INSTANCE.invoke(view)
                }
                // setupCallGestures prepares the call views before setupCallAnimations, the last
                // call in this branch, starts fading them in.
                setupCallGestures()
                setupReplyListeners()
                setupSwipeUp()
                setupSwipeLeft()
                setupSamsungLeftSwipeAnimation()
                setupSwipeRight()
                setupSwipeDown()
                setupSamsungSwipeDownAnimation()
                setupOnClickAnimations()
                setupOnClickHoldAnimations()
                setupSamsungSwipeUp()
                setupCallAnimations()

            }

            // The same sequence as the standard tutorial, without the click-and-hold, call gesture
            // and call animation steps.
            R.layout.tutorial_onboarding_oppo -> {
                setupSwipeLeftAnimations()
                setupSamsungSwipeLeft()
                setupSwipeRightAnimations()
                setupSwipeDownAnimations()
                setupSamsungSwipeDown()
                setupSwipeUpAnimations()
                setupOnClickListeners()
                setupReplyListeners()
                setupSwipeUp()
                setupSwipeLeft()
                setupSamsungLeftSwipeAnimation()
                setupSwipeRight()
                setupSwipeDown()
                setupSamsungSwipeDownAnimation()
                setupOnClickAnimations()
                setupSamsungSwipeUp()

            }

            // The swipe-up pair on this layout is handled by two action objects built with this
            // fragment, not by setupSwipeUpAnimations and setupSwipeUp. The remaining calls keep
            // the placement-before-animation order.
            R.layout.tutorial_onboarding_vivo -> {
                applyToViews(R.id.gestureSwipeUp) { SwipeUpGestureAction(this).invoke(it) }

                applyToViews(R.id.imgWidgetSwipeUpSamsung) { SamsungSwipeUpAnimator(this).invoke(it) }
                setupSamsungSwipeLeft()
                setupSwipeRightAnimations()
                setupSamsungSwipeDown()
                setupOnClickListeners()
                setupSamsungLeftSwipeAnimation()
                setupSwipeRight()
                setupSamsungSwipeDownAnimation()
                setupOnClickAnimations()
                setupSamsungSwipeUp()
            }

            R.layout.onboarding_welcome_page -> {
                welcomeBinding?.userWelcomeName?.apply {
                    // With no signed-in user, or a user whose displayName is null, the greeting
                    // falls back to the literal "user".
                    val user = FirebaseAuth.getInstance().currentUser
                    val name = user?.displayName ?: "user"
                    text = getString(R.string.welcome_os, name)
                }

            }

            R.layout.permission_requests_onboarding -> {
                // Blocks paging from the moment the view exists. The updatePermissionStatus call
                // at the end of this branch may set it back to true if everything is already
                // granted.
                policyRespected = false
                userMessage = getString(R.string.all_perm_req)
                permissionBinding?.apply {
                    // The last path segment is the raw id of the tutorial video
                    val videoUri =
                        Uri.parse("android.resource://${context?.packageName}/2132017152")
                    // The video is loaded from a raw resource of this package through an
                    // android.resource URI.
                    videoView.setVideoURI(videoUri)
                    videoView.setOnPreparedListener(app.garbenor.ui.MusicPreparedListener())
                    // Gives the slide root focus before the video starts.
                    root.requestFocus()
                    videoView.start()

                    // updatePermissionStatus, called at the end of this branch, replaces this text
                    // with a string resource.
                    aotButton.text = "AOT"
                    aotButton.setOnClickListener {
                        // The package URI opens the overlay-permission screen for this app
                        // directly. onResume refreshes the status when the user comes back.
                        startActivityForResult(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:${context?.packageName}")), 0)
                    }

                    accessibilityButton.setOnClickListener(
                    ) {
                        val fragment = this@OverlayPermissionFragment
                        val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                        // The "valacepreqks" preference records that the service requirement
                        // dialog was confirmed, so later taps go straight to accessibility
                        // settings. Until then the dialog is shown, and its OK, Cancel and cancel
                        // paths are handled by listeners given this fragment, and for OK the
                        // preferences.
                        if (prefs.getBoolean("valacepreqks", false)) fragment.openAccessibilitySettings()
                        else MaterialAlertDialogBuilder(fragment.requireContext(), 0)
                            .setTitle(R.string.ac_serv_req_title).setMessage(R.string.service_requirement)
                            .setPositiveButton(android.R.string.ok, ConfirmPrefsClickListener(fragment, prefs))
                            .setNegativeButton(android.R.string.cancel, AccessRejectedClickListener(fragment.requireContext(), fragment))
                            .setOnCancelListener(DismissListener(fragment.requireContext(), fragment)).create().show()
                    }

                    notificationButton.setOnClickListener(
                    ) {
                        // FLAG_ACTIVITY_NEW_TASK starts the listener settings as its own task. The
                        // toast, formatted with the app name, tells the user which entry to
                        // enable.
                        startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        Toast.makeText(context, getString(R.string.enable_notification_acesss_prompt, getString(R.string.app_name)), Toast.LENGTH_LONG).show()
                    }
                    // The battery-optimization button exists only on Vivo. The same check in
                    // updatePermissionStatus means that on other devices this permission never
                    // counts toward allGranted.
                    if (BillingSkus.isVivo()) {
                        backgroundButton.visibility = View.VISIBLE
                        // One listener opens the battery optimization settings (a second call set
                        // the same action again under another name and replaced this one).
                        backgroundButton.setOnClickListener {
                            startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    } else {
                        backgroundButton.visibility = View.GONE
                        // On Zeekr devices the video container is hidden as well, leaving only the
                        // buttons.
                        if(BillingSkus.isZeekrDevice())
                            videoHost.visibility = View.GONE
                    }

                }
                // First evaluation of the buttons and of policyRespected, made as soon as the
                // listeners are wired.
                updatePermissionStatus()
            }

        }

        if (layoutResId == R.layout.tutorial_onboarding ||
           layoutResId == R.layout.tutorial_onboarding_oppo) {
           setupMessageTapAnimation()
        }

    }

    /**
     * Sets the start state for setupSamsungSwipeDownAnimation. The gesture image becomes invisible
     * and is pushed down, and the widget image is offset. Oppo devices take their own dimension
     * resources for both offsets.
     */
    fun setupSamsungSwipeDown() {
        applyToViews(R.id.gestureSwipeDownSamsung) { view ->
            view.alpha = 0f
            // getDimension returns pixels already scaled for the screen density, so translations
            // set here match the layout's units.
            view.translationY = resources.getDimension(
                if (BillingSkus.isOppoDevice()) R.dimen.swipe_down_dimen_oppo
                else R.dimen.swipe_down_dimen)
        }
        applyToViews(R.id.rectangleGreenSamsungSwipeDown) { view ->
            HideRectangleGreenSamsungSwipeDown(view as ImageView)
        }
        applyToViews(R.id.imgWidgetSwipeDownSamsung) { view ->
            view.apply {
                translationY = this@OverlayPermissionFragment.resources.getDimension(
                    if (BillingSkus.isOppoDevice()) R.dimen.translate_down_dimen_oppo
                    else R.dimen.translate_down_dimen)
            }
        }
    }

    /**
     * Sets the start state for setupSamsungLeftSwipeAnimation: the gesture is hidden and shifted
     * right, and the widget is offset by translate_right_dimen.
     */
    fun setupSamsungSwipeLeft() {
        applyToViews(R.id.gestureSwipeLeft_Samsung) { view ->
            view.apply {
                translationX = this@OverlayPermissionFragment.resources.getDimension(R.dimen.dimen_two_eighty)
                alpha = 0f
            }
        }
        applyToViews(R.id.rectangleRedSamsung) { view ->
            HideRectangleRedSamsung(view as ImageView)
        }
        applyToViews(R.id.imgWidgetSamsung) { view ->
            view.apply {
                translationX = this@OverlayPermissionFragment.resources.getDimension(R.dimen.translate_right_dimen)
            }
        }
    }

    /**
     * Animates the right-swipe demo. The widget moves from the offset set by
     * setupSwipeRightAnimations to 5 px. With a 900 ms delay and a 1000 ms duration it arrives
     * about 1900 ms after this call, and then DelayedRefreshRunnable runs with kind 1.
     */
    fun setupSwipeRight() {
        applyToViews(R.id.gestureSwipeRight) { view ->
            AnimateGestureSwipeRight(view as ImageView)
        }
        applyToViews(R.id.rectangleRedSwipeRight) { view ->
            ShowRectangleRedSwipeRight(view as ImageView)
        }

        // Views are found through applyToViews, so on a layout without imgWidgetSwipeRight no
        // animation is created and the end action never runs.
        applyToViews(R.id.imgWidgetSwipeRight) { view ->
            view.animate()
                .apply {
                    startDelay = 900
                    duration = 1000
                    translationX(5f)
                    setInterpolator(AccelerateInterpolator())
                    withEndAction(DelayedRefreshRunnable(this@OverlayPermissionFragment, 1))
                }
        }
    }

    /**
     * Up-swipe counterpart of setupSwipeRight. It moves the widget vertically to 5 px from the
     * offset set by setupSwipeUpAnimations, then runs FragmentTaskRunnable with kind 2.
     */
    fun setupSwipeUp() {
        applyToViews(R.id.gestureSwipeUp) { view ->
            AnimateGestureSwipeUp(view as ImageView)
        }
        applyToViews(R.id.rectangleRedSwipeUp) { view ->
            ShowRectangleRedSwipeUp(view as ImageView)
        }

        applyToViews(R.id.imgWidgetSwipeUp) { view ->
            view.animate()
                .apply {
                    startDelay = 900
                    duration = 1000
                    translationY(5f)
                    setInterpolator(AccelerateInterpolator())
                    withEndAction(FragmentTaskRunnable(this@OverlayPermissionFragment, 2))
                }
        }
    }

    /**
     * Samsung up-swipe demo. The widget settles at -5 px after 900 ms plus 1000 ms, and
     * SwipeHintRunnable with kind 2 then takes over.
     */
    fun setupSamsungSwipeUp() {
        applyToViews(R.id.gestureSwipeUpSamsung) { view ->
            AnimateGestureSwipeUpSamsung(view as ImageView)
        }

        applyToViews(R.id.rectangleGreenSamsungSwipeUp){
            view ->  ShowRectangleGreenSwipeUpSamsung(view as ImageView)
        }

        applyToViews(R.id.imgWidgetSwipeUpSamsung) { view ->
            view.animate()
                ?.apply {
                    startDelay = 900
                    duration = 1000
                    translationY(-5f)
                    setInterpolator(AccelerateInterpolator())
                    withEndAction(SwipeHintRunnable(this@OverlayPermissionFragment, 2))
                }
        }
    }
    /**
     * Each check paints its button in the primary color with a check icon when granted. Otherwise
     * it uses the outline color, no icon and a prompt text, and clears allGranted. For example,
     * with overlay granted but notification access missing, allGranted ends false, paging stays
     * blocked and no runtime request is made.
     */
    fun updatePermissionStatus() {
        permissionBinding?.apply {

            // Settings.canDrawOverlays reports whether this app may draw over other apps. Its
            // result is also the starting value of allGranted.
            val isAotEnabled = Settings.canDrawOverlays(context)
            var allGranted = isAotEnabled

            if (isAotEnabled) {
                aotButton.setBackgroundColor(resolvePrimaryColor())
                aotButton.icon =  context?.getDrawable(R.drawable.ic_baseline_check_24)
                aotButton.text = getString(R.string.aot_enabled_text)
            } else {
                aotButton.setBackgroundColor(resolveOutlineColor())
                aotButton.icon = null
                aotButton.text = getString(R.string.enable_aot_title)
                allGranted = false
            }

            val isNotificationAccessEnabled =
                context?.let { GarbeNorUtils.isNotificationListenerRunning(it) } ?: false

            if (isNotificationAccessEnabled) {
                notificationButton.setBackgroundColor(resolvePrimaryColor())
                notificationButton.icon = context?.getDrawable(R.drawable.ic_baseline_check_24)
                notificationButton.text = getString(R.string.notification_access_enabled_title)
            } else {
                notificationButton.setBackgroundColor(resolveOutlineColor())
                notificationButton.icon = null
                notificationButton.text = getString(R.string.enable_notification_access_title)
                allGranted = false
            }

            val isAccessibilityServiceEnabled =
                context?.let { GarbeNorUtils.isAccessibilityServiceRunning(it) } ?: false

            if (isAccessibilityServiceEnabled) {
                accessibilityButton.setBackgroundColor(resolvePrimaryColor())
                accessibilityButton.icon =  context?.getDrawable(R.drawable.ic_baseline_check_24)
                accessibilityButton.text = getString(R.string.accessibility_service_enabled_title)
            } else {
                accessibilityButton.setBackgroundColor(resolveOutlineColor())
                accessibilityButton.icon = null
                accessibilityButton.text = getString(R.string.enable_accessibilty_service_title)
                allGranted = false
            }

            if (BillingSkus.isVivo()) {
                // A null powerManager counts as not exempt, which keeps paging blocked.
                val isBackgroundPermissionGranted =
                    powerManager?.isIgnoringBatteryOptimizations(requireContext().packageName) ?: false

                val button = backgroundButton
                if (!isBackgroundPermissionGranted) {
                    // While the exemption is missing, every call posts FragmentTaskRunnable with
                    // kind 0 on the main looper, to run after 2000 ms.
                    val delayedButtonUpdateRunnable = FragmentTaskRunnable(this@OverlayPermissionFragment, 0)
                    Handler(Looper.getMainLooper()).postDelayed(delayedButtonUpdateRunnable, 2000)
                    button?.icon = null
                    button?.setBackgroundColor(resolveOutlineColor())
                    allGranted = false
                } else {
                    button?.setBackgroundColor(resolvePrimaryColor())
                    button?.icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), R.drawable.ic_baseline_check_24)
                    button?.text = getString(R.string.ignoring_battery_optimization_title)
                }
            }

            // The result of this call decides paging. Once it is true, the pager lets the user
            // leave the slide.
            policyRespected = allGranted
            if (allGranted) {
                // Runs on every call that finds all checks granted, so each resume of a fully
                // granted slide asks for the runtime permissions again.
                showRVRequest()
            }

        }
    }


    // Once every onboarding permission is granted, asks for the runtime permissions with a rationale dialog
    private fun showRVRequest() {
        // Both are runtime permissions that the user must grant in a dialog. BLUETOOTH_CONNECT
        // only exists from API 31, so it is asked for there only.
        val permissionsToRequest = listOfNotNull(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT.takeIf { Build.VERSION.SDK_INT >= 31 }
        ).toTypedArray()

        // The inlined EasyPermissions PermissionRequest.Builder, through its public API. The
        // builder's defaults give the rationale and button texts that were passed here.
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(
            pub.devrel.easypermissions.PermissionRequest.Builder(this, 23, *permissionsToRequest)
                .setRationale(R.string.rv_req)
                .setPositiveButtonText(R.string.rationale_ask_ok)
                .setNegativeButtonText(android.R.string.cancel)
                .setTheme(R.style.Theme_GarbeNor)
                .build()
        )
    }

    /**
     * Down-swipe demo. The widget eases to 1 px after 900 ms plus 1000 ms, and DelayedPostRunnable
     * then runs with kind 0.
     */
    fun setupSwipeDown() {
        applyToViews(R.id.gestureSwipeDown) { view ->
            AnimateGestureSwipeDown(view as ImageView)
        }
        applyToViews(R.id.rectangleRedSwipeDown) { view ->
            ShowRectangleRedSwipeDown(view as ImageView)
        }
        applyToViews(R.id.imgWidgetSwipeDown) { view ->
            view.animate()
                .apply {
                    startDelay = 900
                    duration = 1000
                    translationY(1f)
                    setInterpolator(AccelerateInterpolator())
                    withEndAction(DelayedPostRunnable(this@OverlayPermissionFragment, 0))
                }
        }
    }

    /**
     * Animates from the start state set by setupSamsungSwipeDown. The widget settles at -5 px, and
     * ReplyTapRunnable with kind 0 follows.
     */
    fun setupSamsungSwipeDownAnimation() {
        applyToViews(R.id.gestureSwipeDownSamsung) { view ->
            AnimateGestureSwipeDownSamsung(view as ImageView)
        }
        applyToViews(R.id.rectangleGreenSamsungSwipeDown) { view ->
            ShowRectangleGreenSwipeDownSamsung(view as ImageView)
        }

        applyToViews(R.id.imgWidgetSwipeDownSamsung) { view ->
            view.animate()
                ?.apply {
                    startDelay = 900
                    duration = 1000
                    translationY(-5f)
                    setInterpolator(AccelerateInterpolator())
                    withEndAction(ReplyTapRunnable(this@OverlayPermissionFragment, 0))
                }
        }
    }

    /**
     * Resolves the theme's colorOutline with references followed, and the color value lands in
     * data. Without a context no lookup happens and the result is TypedValue's default data of 0.
     */
    fun resolveOutlineColor(): Int {
        return TypedValue().apply {
            context?.theme?.resolveAttribute(R.attr.colorOutline, this, true)
        }.data
    }

    /**
     * Same lookup for colorPrimary, which updatePermissionStatus uses to mark granted buttons.
     */
    fun resolvePrimaryColor(): Int {
        return TypedValue().apply {
            context?.theme?.resolveAttribute(R.attr.colorPrimary, this, true)
        }.data
    }

    /**
     * Used directly when the dialog was already confirmed. The catch covers devices that have no
     * activity for this action, showing a toast with the app name instead of crashing.
     */
    fun openAccessibilitySettings() {
        val intent = Intent("android.settings.ACCESSIBILITY_SETTINGS")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val message = getString(
                R.string.settings_not_found,
                getString(R.string.app_name)
            )
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Left-swipe demo. The widget slides to -5 px over 900 ms plus 1000 ms. Its end action does
     * not run the next step at once: it posts FragmentWidgetsSetup with kind 0 to the main looper
     * 500 ms later, about 2400 ms after this call.
     */
    fun setupSwipeLeft() {
        applyToViews(R.id.gestureSwipeLeft) { view ->
            AnimateGestureSwipeLeft(view as ImageView)
        }
        applyToViews(R.id.rectangleRed) { view ->
            ShowRectangleRed(view as ImageView)
        }

        applyToViews(R.id.imgWidget) { view ->
            view.animate()
                .apply {
                    startDelay = 900
                    duration = 1000
                    translationX(-5f)
                    setInterpolator(AccelerateInterpolator())
                    withEndAction { Handler(Looper.getMainLooper()).postDelayed(FragmentWidgetsSetup(this@OverlayPermissionFragment, 0), 500L) }
                }
        }
    }

    /**
     * Animates from the start state set by setupSamsungSwipeLeft. The widget reaches -5 px, and
     * FragmentGestureSetup with kind 0 runs as the end action.
     */
    fun setupSamsungLeftSwipeAnimation() {
        applyToViews(R.id.gestureSwipeLeft_Samsung) { view ->
            AnimateGestureSwipeLeftSamsung(view as ImageView)
        }

        applyToViews(R.id.rectangleRedSamsung) { view ->
            ShowRectangleRedSamsung(view as ImageView)
        }

        applyToViews(R.id.imgWidgetSamsung) { view ->
            view.animate()
                .apply {
                    startDelay = 900
                    duration = 1000
                    translationX(-5f)
                    setInterpolator(AccelerateInterpolator())
                    withEndAction(app.garbenor.ui.FragmentGestureSetup(this@OverlayPermissionFragment, 0))
                }
        }
    }

    /**
     * Both fades start together. The call widget reaches full alpha after 900 ms and then runs
     * DelayedViewTask with kind 0. The respond image waits 2000 ms and fades over 1000 ms, so it
     * finishes about 3000 ms in, before RespondOnCallRunnable runs with kind 2.
     */
    fun setupCallAnimations() {
        applyToViews(R.id.imgWidgetOnCall) { view ->
            view.animate()
                ?.apply {
                    duration = 900
                    alpha(1f)
                    setInterpolator(AccelerateInterpolator())
                    withEndAction(DelayedViewTask(this@OverlayPermissionFragment, 0))
                }
        }

        applyToViews(R.id.imgRespondOnCall) { view ->
            view.animate()
                ?.apply {
                    startDelay = 2000
                    duration = 1000
                    alpha(1f)
                    withEndAction(RespondOnCallRunnable(2, this@OverlayPermissionFragment))
                }
        }
    }

    /**
     * The three click views go through HideImg first in setupOnClickListeners. Here the widget
     * fades to full alpha after a 1000 ms delay, and DelayedActionRunnable with kind 2 follows.
     */
    fun setupOnClickAnimations() {
        applyToViews(R.id.rectangleRedOnCLick) { view ->
            ShowRectangleRedOnClick(view as ImageView)
        }
        applyToViews(R.id.gestureOnCLick) { view ->
            AnimateGestureOnClick(view as ImageView)
        }
        applyToViews(R.id.imgWidgetOnCLick) { view ->
            view.animate()
                .apply {
                    startDelay = 1000
                    duration = 1000
                    alpha(1f)
                    setInterpolator(AccelerateInterpolator())
                    withEndAction(DelayedActionRunnable(2, this@OverlayPermissionFragment))
                }
        }
    }

    /**
     * Only the standard tutorial calls this. The widget starts its 1000 ms fade 1500 ms in, later
     * than the plain-click demo's 1000 ms, then hands off to DelayedPostRunnable with kind 1.
     */
    fun setupOnClickHoldAnimations() {
        applyToViews(R.id.gestureOnCLickHold) { view ->
            AnimateGestureOnClickHold(view as ImageView)
        }

        applyToViews(R.id.gestureOnCLickHoldOuter) { view -> AnimateGestureOnClickHoldOuter(view as ImageView) }
        applyToViews(R.id.imgWidgetOnCLickHold) { view ->
            view.animate()
                .apply {
                    startDelay = 1500
                    duration = 1000
                    alpha(1f)
                    setInterpolator(AccelerateInterpolator())
                    withEndAction(DelayedPostRunnable(this@OverlayPermissionFragment, 1))
                }
        }
    }

    /**
     * Called only for the standard and Oppo tutorials, after their branch has run. The 400 ms fade
     * has no start delay.
     */
    fun setupMessageTapAnimation() {
        applyToViews(R.id.gestureOnMessageTap) { view ->
            view.animate()?.apply {
                duration = 400
                alpha(1f)
                setInterpolator(AccelerateInterpolator())
                // Inside apply, this refers to the ViewPropertyAnimator, so the end action
                // receives the animator itself along with kind 0 and the fragment.
                withEndAction(MessageTapAnimationEnd(this, 0, this@OverlayPermissionFragment))
            }
        }
    }


    /**
     * Start state for setupSwipeDown: the gesture is hidden and pushed down (by the Oppo dimension
     * on Oppo), and the widget is given its vertical offset.
     */
    fun setupSwipeDownAnimations() {
        applyToViews(R.id.gestureSwipeDown) { view ->
            view.apply {
                translationY = this@OverlayPermissionFragment.resources.getDimension(
                    if (BillingSkus.isOppoDevice()) R.dimen.swipe_down_dimen_oppo
                    else R.dimen.swipe_down_dimen)
                alpha = 0f
            }
        }

        applyToViews(R.id.rectangleRedSwipeDown) { view ->
            HideRectangleRedSwipeDown(view as ImageView)
        }

        applyToViews(R.id.imgWidgetSwipeDown) { view ->
            view.apply {
                translationY = this@OverlayPermissionFragment.resources.getDimension(R.dimen.translate_left_dimen)
            }
        }
    }

    /**
     * Start state for setupSwipeLeft: the gesture is hidden and shifted by swipe_left_dimen, and
     * the widget starts translate_right_dimen to the right.
     */
    fun setupSwipeLeftAnimations() {
        applyToViews(R.id.gestureSwipeLeft) { view ->
            view.apply {
                translationX = this@OverlayPermissionFragment.resources.getDimension(R.dimen.swipe_left_dimen)
                alpha = 0f
            }
        }
        applyToViews(R.id.rectangleRed) { view ->
            HideRectangleRed(view as ImageView)
        }
        applyToViews(R.id.imgWidget) { view ->
            view.apply {
                translationX = this@OverlayPermissionFragment.resources.getDimension(R.dimen.translate_right_dimen)
            }
        }
    }

    /**
     * Start state for setupSwipeRight: the gesture is hidden at widget_left_translate, and the
     * widget starts at translate_left_dimen.
     */
    fun setupSwipeRightAnimations() {
        applyToViews(R.id.gestureSwipeRight) { view ->
            view.apply {
                translationX = this@OverlayPermissionFragment.resources.getDimension(R.dimen.widget_left_translate)
                alpha = 0f
            }
        }

        applyToViews(R.id.rectangleRedSwipeRight) { view ->
            HideRectangleRedSwipeRight(view as ImageView)
        }

        applyToViews(R.id.imgWidgetSwipeRight) { view ->
            view.apply {
                translationX = this@OverlayPermissionFragment.resources.getDimension(R.dimen.translate_left_dimen)
            }
        }
    }

    /**
     * Start state for setupSwipeUp: the gesture is hidden at widget_up_translate, and the widget
     * is offset vertically. On Oppo devices the widget uses the Oppo dimension.
     */
    fun setupSwipeUpAnimations() {
        applyToViews(R.id.gestureSwipeUp) { view ->
            view.apply {
                translationY = this@OverlayPermissionFragment.resources.getDimension(R.dimen.widget_up_translate)
                alpha = 0f
            }
        }
        applyToViews(R.id.rectangleRedSwipeUp) { view ->
            HideRectangleRedSwipeUp(view as ImageView)
        }

        applyToViews(R.id.imgWidgetSwipeUp) { view ->
            view.apply {
                translationY = this@OverlayPermissionFragment.resources.getDimension(
                    if (BillingSkus.isOppoDevice()) R.dimen.translate_up_dimen_oppo
                    else R.dimen.translate_up_dimen)
            }
        }
    }
    /**
     * Prepares the three call views. Only the standard tutorial branch calls this, ahead of
     * setupCallAnimations.
     */
    fun setupCallGestures() {
        applyToViews(R.id.gestureOnCall) { view -> HideGestureOnCall(view as ImageView) }
        applyToViews(R.id.imgWidgetOnCall) { view -> HideImgWidgetOnCall(view as ImageView) }
        applyToViews(R.id.imgRespondOnCall) { view -> HideImgRespondOnCall(view as ImageView) }
    }
    /**
     * Passes all three click views, gesture, highlight and widget, through the same HideImg
     * helper, in list order.
     */
    fun setupOnClickListeners() {
        val ids = listOf(
            R.id.gestureOnCLick,
            R.id.rectangleRedOnCLick,
            R.id.imgWidgetOnCLick)
        ids.forEach { id ->
            applyToViews(id) { view ->
                HideImg(view as ImageView)
            }
        }
    }

    /**
     * Each listed id goes through HideImgCopy. An id that the current layout lacks is skipped by
     * applyToViews.
     */
    fun setupReplyListeners() {
        val ids = listOf(
            R.id.imgWidgetMessageReplyInputs,
            R.id.imgWidgetMessageKeyPadQwerty,
            R.id.imgWidgetMessageKeyPadNum,
            R.id.gestureOnReplyTap,
            R.id.gestureOnMessageTap,
            R.id.gestureOnInputOptionTap,
            R.id.gestureOnNumKeyPadTap,
            R.id.gestureOnNumKeyPadTapHold,
            R.id.gestureOnNumKeyPadTapHold,
            R.id.gestureOnNumKeyPadTapHold
        )
        ids.forEach { id ->
            applyToViews(id) { view ->
                HideImgCopy(view as ImageView)
            }
        }
    }

    // Runs the action on the view with this id in each tutorial layout that is inflated
    fun applyToViews(id: Int, action: (View) -> Unit) {
        // Looks the id up in each tutorial binding. A null binding or a missing view is skipped,
        // so the action runs once per call, or not at all on the welcome, permission and locked
        // slides, whose bindings are never searched.
        val auxView = tutorialBinding?.root?.findViewById<View>(id)
        val coxView = oppoBinding?.root?.findViewById<View>(id)
        val vivoView = vivoBinding?.root?.findViewById<View>(id)

        auxView?.let(action)
        coxView?.let(action)
        vivoView?.let(action)
    }
    /**
     * Read by the pager when the user tries to leave the slide. False keeps the slide and triggers
     * onUserIllegallyRequestedNextPage.
     */
    override fun isPolicyRespected(): Boolean = policyRespected

    companion object {
        /**
         * Zero is never a valid resource id, so this value can never match one of the layout
         * branches.
         */
        const val DEFAULT_VALUE = 0

        /** The same lookup as the member, for the Java animation steps. */
        @JvmStatic
        fun applyToViews(fragment: OverlayPermissionFragment, id: Int, action: (View) -> Unit) =
            fragment.applyToViews(id, action)
    }

}
