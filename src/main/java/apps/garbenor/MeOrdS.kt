/*
 * Shows a full-screen live clock face, choosing in onCreate between two presenters by
 * BillingSkus.isListedDevice(). One is a ClockFacePreview assembled here from inflated views, an
 * ExoPlayer, a battery stream and a minute-tick receiver; the other is a LiveClockFaceController
 * from its Factory. Only the chosen presenter's field is set. refresh() and the command broadcast
 * both push an integer-list extra to whichever presenter exists. Receivers registered in onCreate
 * are unregistered in onStop, and the player is released in onDestroy. The activity finishes
 * itself on pause, on a double tap and when dreaming stops.
 */
package apps.garbenor

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import base.BaseActivity
import app.subscribe.billing.BillingSkus
import binding.PreviewContainer
import app.garbenor.settings.LiveClockFaceController
import app.garbenor.ui.GestureTouchListener
import app.garbenor.ui.GestureTouchListener2
import app.clockface.ClockFaceHost
import app.viewmodel.jobs.NetworkStateObserver
import app.clockface.preview.ClockFacePreview
import app.clockface.preview.LoaderAnimations
import app.clockface.preview.SurfaceCallback
import app.clockface.preview.TimeTickReceiver

import com.airbnb.lottie.LottieAnimationView
import com.github.pwittchen.rxbattery.library.RxBattery
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import app.garbenor.settings.assertGreaterOrEqual
import com.otaliastudios.zoom.ZoomImageView
import com.otaliastudios.zoom.ZoomSurfaceView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Acts as its own ClockFaceHost: onCreate passes the activity itself as host callback and
 * lifecycle owner to whichever presenter it builds.
 */
class MeOrdS : BaseActivity(), ClockFaceHost {
    /**
     * Set only when BillingSkus.isListedDevice() is false, so it stays null on the launcher branch
     * and refresh skips it there.
     */
    var clockPresenter: ClockFacePreview? = null
    /**
     * Set only when BillingSkus.isListedDevice() is true; the counterpart of clockPresenter.
     */
    var launcherPresenter: LiveClockFaceController? = null
    /**
     * Built in onCreate around DoubleTapFinishListener, so a double tap in the events it is given
     * finishes the activity.
     */
    @JvmField var gestureDetector: GestureDetector? = null
    /**
     * Reports the host as ready unconditionally, whatever state onCreate reached.
     */
    override fun isReady(): Boolean
        = true

    /**
     * Reapplies the integer list from the launching intent's extra to the active presenter:
     * normalizeSlots on the controller, updateDots on the preview. Nothing happens when the extra
     * is absent or the presenter is still null, for instance if called before onCreate has stored
     * it.
     */
    override fun refresh() {
        val positions = this.intent?.getIntegerArrayListExtra("sabudTacolrse")
        if (positions != null) {
            if (BillingSkus.isListedDevice()) {
                val presenter = this.launcherPresenter
                if (presenter != null) {
                    presenter.normalizeSlots(positions)
                }
            } else {
                val presenter = this.clockPresenter
                if (presenter != null) {
                    presenter.updateDots(positions)
                }
            }
        }
    }

    /**
     * Same routing as refresh, but the list comes from the received broadcast, and only when its
     * tag extra equals one fixed value.
     */
    var commandReceiver: BroadcastReceiver? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.gestureDetector = GestureDetector(this, DoubleTapFinishListener())
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val engineConfig = GarbeNorEngine.CoverEngineConfig(applicationContext)
        this.commandReceiver = object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                // A missing tag or any other tag value leaves both presenters untouched.
                val tag = intent?.getStringExtra("suepbzazhwsi")
                if (tag != null) {
                    if (tag == "doterabhiadhde") {
                        val positions = intent?.getIntegerArrayListExtra("sabudTacolrse")
                        if (positions != null) {
                            if (BillingSkus.isListedDevice()) {
                                val presenter = this@MeOrdS.launcherPresenter
                                if (presenter != null) {
                                    presenter.normalizeSlots(positions)
                                }
                            } else {
                                val presenter = this@MeOrdS.clockPresenter
                                if (presenter != null) {
                                    presenter.updateDots(positions)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The broadcast-permission argument means only senders holding that permission are
        // delivered to this exported receiver.
        this.registerReceiver(
            this.commandReceiver,
            IntentFilter("znqkjfd23"),
            "apps.ijp.garbenor.INTERNAL", null,
            Context.RECEIVER_EXPORTED,
        )
        val manager = getSystemService(DISPLAY_SERVICE) as DisplayManager
        manager.getDisplay(1)
        // Ties the activity to the screen saver: DREAMING_STOPPED finishes it, while
        // DREAMING_STARTED is received but does nothing.
        this.dreamReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context?,
                    intent: Intent?,
                ) {
                    when (intent?.action) {
                        "android.intent.action.DREAMING_STARTED" -> {
                        }

                        "android.intent.action.DREAMING_STOPPED" -> {
                            this@MeOrdS.finish()
                        }
                    }
                }
            }
        // The same receiver object is registered twice, once with each single-action filter.
        val dreamFilter = IntentFilter("android.intent.action.DREAMING_STARTED")
        registerReceiver(
            this.dreamReceiver, dreamFilter,
            Context.RECEIVER_EXPORTED,
        )
        val dreamStopFilter = IntentFilter("android.intent.action.DREAMING_STOPPED")
        registerReceiver(
            this.dreamReceiver, dreamStopFilter,
            Context.RECEIVER_EXPORTED,
        )
        // Non-listed devices get the hand-built ClockFacePreview; listed devices take the else
        // branch with LiveClockFaceController.
        if (!BillingSkus.isListedDevice()) {
            val appContext11 = application
            val lifecycleScope1 = lifecycleScope
            // All three DAOs come from the module database on CoverScreenOSApplication; the cast
            // throws ClassCastException if the application is another type.
            val wallpaperDao1 =
                (application as CoverScreenOSApplication)
                    .getModuleDatabase()
                    .comboDao()
            val layoutDao1 =
                (application as CoverScreenOSApplication)
                    .getModuleDatabase()
                    .clockFaceDao()
            val appLauncherDao1 =
                (application as CoverScreenOSApplication)
                    .getModuleDatabase()
                    .appLauncherDao()
            val clockPreview1 =
                ClockFacePreview(
                    appContext11,
                    lifecycleScope1,
                    this@MeOrdS,
                    wallpaperDao1,
                    layoutDao1,
                    appLauncherDao1,
                    this@MeOrdS,
                    false,
                )
            // Inflating through the AppTheme wrapper lets theme attributes in the layout resolve,
            // and the preview keeps this same inflater.
            val wrapper1 = ContextThemeWrapper(appContext11, R.style.AppTheme)
            val li1 = LayoutInflater.from(wrapper1)
            clockPreview1.inflater = li1
            // Inflated with no parent. The root is later cast to FrameLayout for PreviewContainer,
            // so the layout's root must be a FrameLayout or onCreate throws.
            val bindingRoot1 =
                li1.inflate(R.layout.z_flip_live_clockface, null, false)

            // A required child view that is absent aborts with its resource name
            fun missingView(id: Int): Nothing =
                throw NullPointerException(
                    "Missing required view with ID: " + bindingRoot1.resources.getResourceName(id),
                )

            // Each lookup goes through ViewBindings.findChildViewById, and the first null aborts
            // onCreate via missingView before PreviewContainer is built.
            val csosParent1 =
                ViewBindings.findChildViewById<FrameLayout>(bindingRoot1, R.id.csos_parent_z_flip)
                    ?: missingView(R.id.csos_parent_z_flip)
            val lottieHolder1 =
                ViewBindings.findChildViewById<FrameLayout>(bindingRoot1, R.id.frame_lottie_holder_z_flip)
                    ?: missingView(R.id.frame_lottie_holder_z_flip)
            val wallpaperFrame1 =
                ViewBindings.findChildViewById<FrameLayout>(bindingRoot1, R.id.frame_wallpaper_z_flip)
                    ?: missingView(R.id.frame_wallpaper_z_flip)
            val clockTimeFrame1 =
                ViewBindings.findChildViewById<FrameLayout>(bindingRoot1, R.id.ll_preview_clock_time_z_flip)
                    ?: missingView(R.id.ll_preview_clock_time_z_flip)
            val lottieView1 =
                ViewBindings.findChildViewById<LottieAnimationView>(bindingRoot1, R.id.lottie_in_parent_preview)
                    ?: missingView(R.id.lottie_in_parent_preview)
            val gifView1 =
                ViewBindings.findChildViewById<ZoomImageView>(bindingRoot1, R.id.myZoomageViewGif_z_flip)
                    ?: missingView(R.id.myZoomageViewGif_z_flip)
            val imageView1 =
                ViewBindings.findChildViewById<ZoomImageView>(bindingRoot1, R.id.myZoomageViewImage_z_flip)
                    ?: missingView(R.id.myZoomageViewImage_z_flip)
            val videoView1 =
                ViewBindings.findChildViewById<ZoomSurfaceView>(bindingRoot1, R.id.zoom_surface_video_z_flip)
                    ?: missingView(R.id.zoom_surface_video_z_flip)
            val viewsContainer1 =
                PreviewContainer(
                    bindingRoot1 as FrameLayout,
                    csosParent1,
                    lottieHolder1,
                    wallpaperFrame1,
                    clockTimeFrame1,
                    lottieView1,
                    gifView1,
                    imageView1,
                    videoView1,
                )
            clockPreview1.previewContainer = viewsContainer1
            clockPreview1.telephonyManager =
                appContext11.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The clock view's current x and y are stored in scaleX and scaleY as its base
            // position before the random offset is added.
            val clockTimeView1 = clockPreview1.previewContainer?.clockTime
            clockPreview1.scaleX = clockTimeView1?.x
            val clockTimeView2 = clockPreview1.previewContainer?.clockTime
            clockPreview1.scaleY = clockTimeView2?.y
            // Offset the clock by a random 0..10 dp on each axis
            val indices = (0..10).random()
            val animList = LoaderAnimations.animations
            // Example: index 4 on a 2.75-density screen gives dpX = 11 px. If the stored base is
            // null, x becomes 0 + 11 instead of base + 11.
            val dpX = indices * Resources.getSystem().getDisplayMetrics().density
            val dpY = (0..10).random() * Resources.getSystem().getDisplayMetrics().density
            val videoSurface1 = clockPreview1.previewContainer?.clockTime
            if (videoSurface1 != null) {
                videoSurface1.x = (clockPreview1.scaleX ?: 0f) + dpX
            }
            val videoSurface2 = clockPreview1.previewContainer?.clockTime
            if (videoSurface2 != null) {
                videoSurface2.y = (clockPreview1.scaleY ?: 0f) + dpY
            }
            // Runs the initialization body on the main dispatcher by invoking it directly with
            // Unit and no continuation.
            lifecycleScope1.launch(Dispatchers.Main) { app.clockface.preview.InitializeCoroutine(clockPreview1, null).invokeSuspend(Unit) }
            clockPreview1.dataSource =
                NetworkStateObserver(appContext11)
            // Pattern gives abbreviated weekday, two-digit day and full month name in the default
            // locale; it goes to TimeTickReceiver, registered below for ACTION_TIME_TICK, which
            // the system sends each minute.
            val locale = Locale.getDefault()
            val pattern = SimpleDateFormat("EEE, dd MMMM", locale)
            this.tickReceiver = TimeTickReceiver(clockPreview1, pattern)
            registerReceiver(this.tickReceiver, IntentFilter(Intent.ACTION_TIME_TICK), Context.RECEIVER_EXPORTED)
            // The battery meter follows the battery broadcasts, as LiveClockFaceController's does on
            // the Z Flip path (its views are written on the main thread).
            this.batteryDisposable = RxBattery.observe(appContext11).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state -> clockPreview1.showBattery(state.level, state.status.name == "CHARGING") }
            val playerBuilder =
                ExoPlayer.Builder(appContext11)
            // These checks pair values later passed to setBufferDurationsMs with the bound named
            // beside each, e.g. 3000 for minBufferMs against 1500 for bufferForPlaybackMs. They
            // mirror DefaultLoadControl's rules: both playback buffers at least 0, minBufferMs at
            // least each of them, maxBufferMs at least minBufferMs.
            assertGreaterOrEqual(
                1500,
                0,
                "bufferForPlaybackMs",
                "0",
            )
            assertGreaterOrEqual(
                2000,
                0,
                "bufferForPlaybackAfterRebufferMs",
                "0",
            )
            assertGreaterOrEqual(
                3000,
                1500,
                "minBufferMs",
                "bufferForPlaybackMs",
            )
            assertGreaterOrEqual(
                3000,
                2000,
                "minBufferMs",
                "bufferForPlaybackAfterRebufferMs",
            )
            assertGreaterOrEqual(
                3000,
                3000,
                "maxBufferMs",
                "minBufferMs",
            )
            // The arguments in order are min 3000 ms, max 3000 ms, 1500 ms buffered before
            // playback starts and 2000 ms after a rebuffer. Equal min and max give a single
            // three-second buffer target.
            val bufferConfig1 =
                DefaultLoadControl.Builder().setBufferDurationsMs(
                    3000,
                    3000,
                    1500,
                    2000,
                ).build()
            playerBuilder.setLoadControl(bufferConfig1)
            // The built ExoPlayer is stored in the preview's scope field, which onDestroy
            // releases.
            clockPreview1.scope = playerBuilder.build()
            // The callback is attached to the video surface view, tying the preview to that
            // surface's lifecycle.
            clockPreview1.previewContainer?.videoSurface?.addCallback(
                SurfaceCallback(
                    clockPreview1,
                ),
            )
            this.clockPresenter = clockPreview1
            val previewContainer1 = clockPreview1.previewContainer
            // A root is used only when the preview reports initialized and has a container;
            // otherwise no content view is set on this branch.
            val root =
                if (clockPreview1.initialized && previewContainer1 != null) {
                    previewContainer1.root
                } else {
                    null
                }
            if (root != null) {
                // setContentView throws if the view already has a parent, so that parent is
                // emptied first.
                if (root.parent != null) {
                    (root.parent as ViewGroup).removeAllViews()
                }
                setContentView(root)
                // Starts fully transparent and fades to opaque over 500 ms with an accelerating
                // curve.
                root.alpha = 0f
                root.animate().alpha(1f).setInterpolator(AccelerateInterpolator()).setDuration(500).start()
                root.setOnTouchListener(GestureTouchListener2(this))
            }
        } else {
            val appContext =
                application
            val lifecycleScope = lifecycleScope
            val wallpaperDao =
                (application as CoverScreenOSApplication)
                    .getModuleDatabase()
                    .comboDao()
            val layoutDao =
                (application as CoverScreenOSApplication)
                    .getModuleDatabase()
                    .clockFaceDao()
            val appLauncherDao =
                (application as CoverScreenOSApplication)
                    .getModuleDatabase()
                    .appLauncherDao()
            // The launcherEngine lambda builds a new GarbeNorEngine on each call, with every call
            // sharing the appWidgetManager and engineConfig created at the top of onCreate.
            val lLauncher =
                LiveClockFaceController.Factory.create(
                    application = appContext,
                    scope = lifecycleScope,
                    callback = this@MeOrdS,
                    wallPaperComboDao = wallpaperDao,
                    clockFaceLayoutDao = layoutDao,
                    appLauncherDao = appLauncherDao,
                    callerLifecycleOwner = this@MeOrdS,
                    onAppSelected = ClockWidgetStarter,
                    // GarbeNorEngine's CoverEngineFactory.create: the cover widget host's view
                    viewFactory = { id, cellSpaceType, launcherDimensionSpecs, _ ->
                        engineConfig.createCellView(this@MeOrdS.applicationContext, id, cellSpaceType, launcherDimensionSpecs)
                    },
                )
            this.launcherPresenter = lLauncher
            // Returns early when the controller is not visible or has no binding, leaving no
            // content view set. The receivers registered above stay registered until onStop.
            val li = if (lLauncher.isVisible) lLauncher.binding else null
            val parent = if (li != null) li.root else null
            if (parent == null) {
                return
            }
            if (parent.parent != null) {
                (parent.parent as ViewGroup).removeAllViews()
            }
            // Same steps as the preview branch: detach, set as content, fade in over 500 ms. The
            // touch listener here is GestureTouchListener rather than GestureTouchListener2.
            setContentView(parent)
            parent.alpha = 0f
            parent.animate().alpha(1f).setInterpolator(AccelerateInterpolator()).setDuration(500).start()
            parent.setOnTouchListener(GestureTouchListener(this))
        }
    }

    /**
     * Finishes on every pause, so leaving the screen ends the activity and leads on to onStop and
     * onDestroy cleanup.
     */
    override fun onPause() {
        super.onPause()
        BillingSkus.isListedDevice()
        finish()
    }

    override fun onResume() {
        super.onResume()
        BillingSkus.isListedDevice()
    }

    /**
     * The receivers are held so onStop can unregister them; tickReceiver stays null on the
     * launcher branch.
     */
    var dreamReceiver: BroadcastReceiver? = null
    var tickReceiver: BroadcastReceiver? = null
    /**
     * Battery subscription made on the preview branch and disposed in onStop.
     */
    var batteryDisposable: Disposable? = null
    override fun onStop() {
        super.onStop()
        // A receiver that is null, because it was never created or a previous onStop cleared it,
        // is skipped. unregisterReceiver throws for a receiver that is not registered.
        val dreamReceiver1 = this.dreamReceiver
        if (dreamReceiver1 != null) {
            this.unregisterReceiver(dreamReceiver1)
            this.dreamReceiver = null
        }
        // Cleared like dreamReceiver, so a second onStop does not unregister it again (which throws).
        this.commandReceiver?.let { this.unregisterReceiver(it) }
        this.commandReceiver = null
        this.tickReceiver?.let { this.unregisterReceiver(it) }
        this.tickReceiver = null
        this.batteryDisposable?.dispose()
    }

    /**
     * Releases the ExoPlayer built in onCreate. On the launcher branch clockPresenter is null and
     * nothing is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        clockPresenter?.scope?.release()
    }

    /**
     * Marks the application as needing a refresh via pendingRefresh instead of freeing anything
     * here.
     */
    override fun release() {
        (application as CoverScreenOSApplication).pendingRefresh = true
    }

    inner class DoubleTapFinishListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true consumes the double tap after finishing the activity.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            this@MeOrdS.finish()
            return true
        }
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
