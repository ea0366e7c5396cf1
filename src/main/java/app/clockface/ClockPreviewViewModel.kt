/*
 * Drives a clock face preview. inflateAndBind must run first: it inflates the live_clockface
 * layout, binds its views into binding and creates the media player. It then either plays a
 * stepped Lottie demo (livePreview) or shows a random wallpaper of clockFace. inflatePreview
 * places a clock face layout into the time holder and reapplies the cached signal and battery
 * values, while showWallpaper picks the image, video, GIF, animated image or Lottie view by
 * wallpaper type. release and startUpdates alternate under the active flag: one unregisters the
 * shared minute-tick receiver, cancels the job and battery subscription and hides the video, and
 * the other restores them.
 */
package app.clockface

import ah.w

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.a0_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.g0_2

import app.ijp.clockface_moto_razr.db.model.ClockFace
import app.ijp.clockface_moto_razr.db.model.WallPaperItem

import apps.garbenor.R

import clockfaces.ClockFaceLayouts

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.otaliastudios.zoom.ZoomImageView
import com.otaliastudios.zoom.ZoomSurfaceView

import app.garbenor.ui.l2_2

import data.ClockFaceDataSource
import data.ClockFaceRepository

import databinding.LiveClockfaceBinding

import eo.view.batterymeter.BatteryMeterView
import eo.view.signalstrength.SignalStrengthView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import settings.SettingsRepository

import viewmodel.ClockFaceViewModel
import viewmodel.PreviewLoader

import zf.f0_2
import zf.t0_2
import zf.v_2

class ClockPreviewViewModel(
    val application: Application,
    lifecycleScope: c0_2,
    val viewModelStore: g0_2,
    val repository: ClockFaceRepository,
    val dataSource: ClockFaceDataSource,
    val settings: SettingsRepository,
    val options: PreviewOptions,
    val livePreview: Boolean
) {
    /**
     * The lifecycle scope passed in, kept as a field: startUpdates builds job from it and
     * inflateAndBind launches the wallpaper pick on it.
     */
    val scope: a0_2 = lifecycleScope

    /**
     * Starts true, so startUpdates does its work only after release has set this false, and
     * release returns at once unless it is true, so the two calls alternate.
     */
    var active: Boolean = true

    /**
     * Only the value 1 is acted on, by startUpdates, which brings the video surface back. -10
     * matches none of the types that showWallpaper handles. selectRandomWallpaper overwrites it
     * with the chosen wallpaper's type.
     */
    var wallpaperType: Int? = -10
    var clockFace: ClockFace? = null

    /**
     * Cached by the battery consumer in startUpdates so inflatePreview can apply the last known
     * level and charging state to a newly inflated meter. Null means no reading yet and leaves the
     * meter as inflated.
     */
    var batteryLevel: Int? = null
    /**
     * Held so release can dispose it and startUpdates can decide whether a new one is needed.
     */
    var batterySubscription: eq.a_2? = null
    var charging: Boolean? = null

    /**
     * Read only by inflatePreview; while null, the signal and airplane views keep the visibility
     * the layout gave them.
     */
    var signalLevel: Int? = null

    /**
     * Built directly from the repository, data source and settings passed to the constructor, not
     * obtained through viewModelStore.
     */
    val viewModel: ClockFaceViewModel = run {
        if (!ClockFaceViewModel::class.java.isAssignableFrom(ClockFaceViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        ClockFaceViewModel(repository, dataSource, settings)
    }
    /**
     * Set by inflateAndBind; until then every binding?. access in the other methods does nothing.
     */
    var binding: LiveClockfaceBinding? = null

    /**
     * lateinit: inflatePreview throws UninitializedPropertyAccessException if it runs before
     * inflateAndBind assigns this.
     */
    lateinit var inflater: LayoutInflater

    /**
     * When false, getRootLayout returns null even though a binding exists.
     */
    var visible: Boolean = true

    /**
     * Reassigned by each inflatePreview and written by the minute-tick receiver, so ticks always
     * update the views of the latest inflated layout.
     */
    var hourView: TextView? = null
    var minuteView: TextView? = null
    var primaryTextView: TextView? = null
    var secondaryTextView: TextView? = null

    var batteryMeter: BatteryMeterView? = null
    var signalView: SignalStrengthView? = null
    var airplaneView: ImageView? = null
    /**
     * Replaced in startUpdates and cancelled in release.
     */
    var job: Job? = null

    /**
     * Created by inflateAndBind and reused by showWallpaper for video wallpapers; release and
     * startUpdates call into it when present.
     */
    var player: f0_2? = null
    var telephonyManager: TelephonyManager? = null

    /**
     * Used by the tick receiver to render the time; while null, the time texts are set to null on
     * each tick.
     */
    @SuppressLint("SimpleDateFormat")
    var dateFormat: SimpleDateFormat? = null
    /**
     * Chooses in startUpdates between starting a new job and hiding the signal and airplane views.
     */
    var useCoroutines: Boolean = true

    var previewLoader: PreviewLoader? = null

    /**
     * Clears the time holder before adding the new inflation, so repeated calls replace the clock
     * face layout instead of stacking layouts.
     */
    @SuppressLint("InflateParams")
    fun inflatePreview(
        clockFaceResource: Int,
        txtTimePreview_hour: Int?,
        txtTimePreview_minute: Int?,
        primaryText: String,
        secondaryText: String,
    ) {
        binding?.llPreviewClockTime?.removeAllViews()

        // Inflated without a parent, so the view joins the hierarchy only through addView at the
        // end.
        val view = inflater.inflate(clockFaceResource, null)

        val txtTime_hour: TextView? = view?.findViewById(R.id.txtTimePreview_hour_razor)
        val txtTime_minute: TextView? = view.findViewById(R.id.txtTimePreview_minute_razor)
        // Destructuring needs at least one colon: "10:45" gives hour "10" and minute "45",
        // "10:45:30" uses only the first two parts, and text without a colon throws
        // IndexOutOfBoundsException.
        val (hour, minute) = primaryText.split(":")

        txtTime_hour?.text = hour
        txtTime_minute?.text = minute

        // The optional ids are looked up in the new layout. When an id is null, the matching field
        // keeps pointing at the view from the earlier inflation.
        txtTimePreview_hour?.let {
            val txtPrimaryPreview: TextView? = view.findViewById(txtTimePreview_hour)
            txtPrimaryPreview?.text = primaryText
            primaryTextView = txtPrimaryPreview
        }

        txtTimePreview_minute?.let {
            val txtSecondaryPreview: TextView? = view.findViewById(txtTimePreview_minute)
            txtSecondaryPreview?.text = secondaryText
            secondaryTextView = txtSecondaryPreview
        }

        // Kept so the tick receiver and the battery consumer can update these views after this
        // method returns.
        hourView = txtTime_hour
        minuteView = txtTime_minute
        signalView = view.findViewById(R.id.imgNetworkPreview_razor)
        batteryMeter = view.findViewById(R.id.batteryMeterPreview_razor)
        airplaneView = view.findViewById(R.id.img_airplane_razor)

        this.signalLevel?.let { level ->
            when {
                // A positive level shows the signal meter; zero or below shows the airplane icon
                // instead.
                level > 0 -> {
                    signalView?.visibility = View.VISIBLE
                    airplaneView?.visibility = View.GONE
                    // Buckets the level into six steps, with ranges tried in order: 10 falls in
                    // 0..10 and gives 0, 25 gives 40, 38 gives 80, and anything over 42 gives 100.
                    signalView?.signalLevel = when (level) {
                        in 0..10 -> 0
                        in 10..20 -> 20
                        in 21..29 -> 40
                        in 30..34 -> 60
                        in 35..42 -> 80
                        else -> 100
                    }
                }
                else -> {
                    signalView?.visibility = View.GONE
                    airplaneView?.visibility = View.VISIBLE
                }
            }
        }

        this.batteryLevel?.let { level ->
            batteryMeter?.apply {
                this.chargeLevel = level
                // A null charging value counts as not charging.
                this.isCharging = this@ClockPreviewViewModel.charging ?: false
            }
        }

        // Added only after all texts and indicators are set on the detached view.
        binding?.llPreviewClockTime?.addView(view)
    }

    fun getRootLayout(): FrameLayout? = if (visible) binding?.root else null

    /**
     * Returns at once unless active, so the unregistration and cancellations never run twice
     * without a startUpdates in between.
     */
    fun release(activateCoder: Boolean) {
        if (!active) return
        // ReceiverHolder is process-wide, so this unregisters whatever receiver was last
        // registered, whichever instance registered it.
        if (ReceiverHolder.registered) {
            try {
                application.unregisterReceiver(ReceiverHolder.receiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } finally {
                ReceiverHolder.registered = false
            }
        }

        if (activateCoder) {
            // activateCoder only chooses which of these two calls the Lottie view receives.
            binding?.lottieInParentPreview?.c()
        } else {
            binding?.lottieInParentPreview?.g()
        }
        player?.N()
        job?.cancel()
        // A subscription still running (f() returns false) is disposed and dropped, so
        // startUpdates creates a new one.
        batterySubscription?.let {
            if (!it.f()) {
                fq.c_2.d(it)
                this.batterySubscription = null
            }
        }

        // Made invisible rather than gone, and startUpdates makes it visible again when the
        // wallpaper type is 1.
        binding?.zoomSurfaceVideo?.visibility = View.INVISIBLE

        active = false
    }

    /**
     * Does its work only when active is false, as after release. active ends up true either way,
     * so a fresh instance does nothing here until release has run.
     */
    fun startUpdates() {
        if (!active) {
            // A new receiver object is built on every call, but it is kept only when none is
            // registered.
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // intent.action!! throws for an intent without an action; any action other
                    // than the minute tick is ignored.
                    when (intent.action!!) {
                        Intent.ACTION_TIME_TICK -> {
                            // The day line holds the weekday abbreviation, two-digit day and full
                            // month name in the default locale, rebuilt on every tick.
                            val df = SimpleDateFormat("EEE, dd MMMM", Locale.getDefault())
                            val date = dateFormat?.format(Date())
                            val day = df.format(Date())
                            // The time is split at colons: with a dateFormat producing "09:41",
                            // the hour view shows "09" and the minute view "41", while
                            // primaryTextView gets the whole string.
                            val txt_primary: String? = date?.split(":")?.get(0)
                            val txt_secondary: String? = date?.split(":")?.get(1)

                            hourView?.text = txt_primary
                            minuteView?.text = txt_secondary
                            secondaryTextView?.text = day
                            primaryTextView?.text = date
                        }
                        else -> return
                    }
                }
            }
            // The flag keeps the process to one registration, and the receiver is saved so release
            // can unregister that same object.
            if (!ReceiverHolder.registered) {
                ReceiverHolder.receiver = receiver

                // The system sends this broadcast once a minute, so the texts change at each
                // minute boundary.
                val intentFilter = IntentFilter(Intent.ACTION_TIME_TICK)

                application.registerReceiver(
                    receiver,
                    intentFilter,
                    Context.RECEIVER_EXPORTED
                )

                ReceiverHolder.registered = true
            }

            // release hid the video surface; only a video wallpaper (type 1) gets it back here.
            wallpaperType?.let {
                if (it == 1) {
                    binding?.zoomSurfaceVideo?.visibility = View.VISIBLE
                }
            }

            binding?.lottieInParentPreview?.h()
            player?.D()
            player?.c()

            // The previous job is cancelled before a new one is taken from scope. The other branch
            // only cancels it and hides both the signal and airplane views.
            if (useCoroutines) {
                job?.cancel()
                job = scope.b { }
            } else {
                job?.cancel()
                signalView?.setVisibility(View.GONE)
                airplaneView?.setVisibility(View.GONE)
            }

            // A subscription is built only when none exists or when f() returns true, the case
            // that release leaves in place.
            val subscription = batterySubscription
            if (subscription == null || subscription.f()) {
                // Shared between the battery source and its cancel hook
                val tl = Ref.ObjectRef<BroadcastReceiver?>()
                tl.element = null
                val batteryChanges = hf.c_2(application, tl)
                val batteryStates = bq.b_2(batteryChanges)

                val powerState = hf.d_2(application, tl)
                val batteryScheduled = bq.c_2(batteryStates, powerState).d(iq.a_2.a).a(up.a_2.a())

                // Each battery update is cached in batteryLevel and charging and applied to the
                // current meter. Charging is true only when l2_2.d returns exactly "CHARGING" for
                // the state.
                val consumer = CallbackAdapter { batteryState: hf.a_2 ->
                    batteryLevel = batteryState.d
                    charging = l2_2.d(batteryState.a()) == "CHARGING"
                    batteryMeter?.apply {
                        this.chargeLevel = batteryState.d
                        this.isCharging = l2_2.d(batteryState.a()) == "CHARGING"
                    }
                }
                val subscriber = eq.a_2(consumer)
                batteryScheduled.b(subscriber)
                // Stored so release can dispose it and the next startUpdates can check it.
                this.batterySubscription = subscriber
            }
        }
        active = true
    }

    /**
     * Does nothing when clockFace or its wallpapers is null.
     */
    fun selectRandomWallpaper() {
        clockFace?.wallpapers?.let { wallpapers ->
            val random_index: Int = if (wallpapers.isNotEmpty()) {
                wallpapers.indices.random()
            } else {
                -1
            }
            if (random_index >= 0) {
                val wallpaper = wallpapers[random_index % wallpapers.size]
                // Stored before display so startUpdates knows whether to bring back the video
                // surface.
                wallpaperType = wallpaper.type
                showWallpaper(wallpaper)
            }
        }
    }

    /**
     * Each type from 0 to 4 shows exactly one of the four wallpaper views and hides the other
     * three; any other type changes nothing.
     */
    fun showWallpaper(wallpaper: WallPaperItem) {
        when (wallpaper.type) {
            // A still image goes into myZoomageViewImage through a freshly built image loader with
            // one added component. ImageLoadListener gets the binding and the wallpaper for the
            // load result.
            0 -> {
                binding?.let {
                    val zoomImage = it.myZoomageViewImage.apply { this.visibility = View.VISIBLE }
                    it.myZoomageViewGif.visibility = View.GONE
                    it.zoomSurfaceVideo.visibility = View.GONE
                    it.lottieInParentPreview.visibility = View.GONE

                    val source = wallpaper.source
                    val loaderBuilder = s8.g_2.a_2(application)
                    val components = s8.a_2.a_3()
                    components.a(t8.m_2.a_2())
                    loaderBuilder.d = components.d()
                    loaderBuilder.d(ImageLoadListener(it, wallpaper))
                    val loader = loaderBuilder.a()

                    val request = c9.h_2.a_2(zoomImage.context)
                    request.c = source
                    request.b(zoomImage)
                    loader.a(request.a())
                }
            }
            // A video plays on the shared player. inflateAndBind already creates one, so the else
            // branch builds a player only while player is still null.
            1 -> {
                val uri = wallpaper.source
                binding?.let { binding ->
                    binding.zoomSurfaceVideo.visibility = View.VISIBLE
                    binding.myZoomageViewImage.visibility = View.GONE
                    binding.myZoomageViewGif.visibility = View.GONE
                    binding.lottieInParentPreview.visibility = View.GONE

                    val current = player
                    if (current != null) {
                        current.l.a(ReusedPlayerListener(this, binding, wallpaper))
                        val dataSourceFactory = oh.q_2.a_2(application.applicationContext)
                        val mediaSource: w = w.b_2(dataSourceFactory).a(t0_2.a(Uri.parse(uri)))
                        // Both branches set the media source and then make the same five player
                        // calls in the same order.
                        player?.H(mediaSource)
                        player?.M()
                        player?.J(1)
                        player?.D()
                        player?.I(true)
                    } else {
                        val p = v_2(application)
                        // Minimum and maximum buffer are both 3000 ms, playback starts after 1500
                        // ms buffered, and after a rebuffer it needs 2000 ms.
                        val minBufferMs = 3000
                        val maxBufferMs = 3000
                        val bufferForPlaybackMs = 1500
                        val bufferForPlaybackAfterRebufferMs = 2000
                        // Each check compares a first value with a second, and with these numbers
                        // every first value is at least its second: 1500≥0, 2000≥0, 3000≥1500,
                        // 3000≥2000, 3000≥3000.
                        zf.j_2.i(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0")
                        zf.j_2.i(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0")
                        zf.j_2.i(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs")
                        zf.j_2.i(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
                        zf.j_2.i(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs")
                        p.b(
                            zf.j_2(
                                oh.n(),
                                minBufferMs,
                                maxBufferMs,
                                bufferForPlaybackMs,
                                bufferForPlaybackAfterRebufferMs
                            )
                        )
                        val newPlayer = p.a()
                        player = newPlayer
                        newPlayer.l.a(NewPlayerListener(this, binding, wallpaper))
                        val dataSourceFactory = oh.q_2.a_2(application)
                        val mediaSource: w = w.b_2(dataSourceFactory).a(t0_2.a(Uri.parse(uri)))
                        player?.H(mediaSource)
                        player?.M()
                        player?.J(1)
                        player?.D()
                        player?.I(true)
                    }
                    // Playback is positioned at startPosition, or at 0 when the wallpaper gives
                    // none.
                    player?.s(wallpaper.startPosition ?: 0L)
                }
            }
            // A GIF goes into myZoomageViewGif with the same loader setup as type 0, but the
            // result goes to GifLoadListener.
            2 -> {
                binding?.let {
                    it.myZoomageViewImage.visibility = View.GONE
                    val zoomImage = it.myZoomageViewGif.apply { this.visibility = View.VISIBLE }
                    it.zoomSurfaceVideo.visibility = View.GONE
                    it.lottieInParentPreview.visibility = View.GONE

                    val source = wallpaper.source
                    val loaderBuilder = s8.g_2.a_2(application)
                    val components = s8.a_2.a_3()
                    components.a(t8.m_2.a_2())
                    loaderBuilder.d = components.d()
                    loaderBuilder.d(GifLoadListener(it, wallpaper))
                    val loader = loaderBuilder.a()

                    val request = c9.h_2.a_2(zoomImage.context)
                    request.c = source
                    request.b(zoomImage)
                    loader.a(request.a())
                }
            }
            // Also targets myZoomageViewGif. The loader builder gets the extra calls b() and c()
            // before the shared component setup, and AnimatedImageLoadListener gets the result.
            3 -> {
                binding?.let {
                    it.myZoomageViewImage.visibility = View.GONE
                    val zoomImage = it.myZoomageViewGif.apply { this.visibility = View.VISIBLE }
                    it.zoomSurfaceVideo.visibility = View.GONE
                    it.lottieInParentPreview.visibility = View.GONE

                    val source = wallpaper.source
                    val loaderBuilder = s8.g_2.a_2(application)
                    loaderBuilder.b()
                    loaderBuilder.c()
                    val components = s8.a_2.a_3()
                    components.a(t8.m_2.a_2())
                    loaderBuilder.d = components.d()
                    loaderBuilder.d(AnimatedImageLoadListener(it, wallpaper))
                    val loader = loaderBuilder.a()

                    val request = c9.h_2.a_2(zoomImage.context)
                    request.c = source
                    request.b(zoomImage)
                    loader.a(request.a())
                }
            }
            4 -> {
                binding?.let {
                    it.myZoomageViewImage.visibility = View.GONE
                    it.myZoomageViewGif.visibility = View.GONE
                    it.zoomSurfaceVideo.visibility = View.GONE
                    it.lottieInParentPreview.visibility = View.VISIBLE

                    // A null scale keeps the base size. With scale 1.5 and a base width of 200 px
                    // the view becomes 300 px wide, any fraction dropped by toInt.
                    val animationScaleFactor = wallpaper.scale ?: 1f

                    it.lottieInParentPreview.let { lottie ->
                        lottie.layoutParams = FrameLayout.LayoutParams(
                            (application.resources.getDimensionPixelSize(R.dimen.lottie_view_width) * animationScaleFactor).toInt(),
                            (application.resources.getDimensionPixelSize(R.dimen.lottie_view_height) * animationScaleFactor).toInt()
                        )

                        // Posted to the main looper, so the layout request runs on the UI thread
                        // after the current work, whichever thread called this.
                        Handler(Looper.getMainLooper()).post {
                            it.lottieInParentPreview.requestLayout()
                        }

                        // The source is passed as a string, and the animation loops without end,
                        // restarting from the first frame each time.
                        lottie.setAnimation(wallpaper.source.toString())
                        lottie.repeatCount = LottieDrawable.INFINITE
                        lottie.repeatMode = LottieDrawable.RESTART

                        lottie.h()
                    }
                }
            }
        }
    }

    /**
     * Shared by every instance in the process: registered tells startUpdates whether to register
     * and release whether to unregister.
     */
    object ReceiverHolder {
        var receiver: BroadcastReceiver? = null
        var registered: Boolean = false
    }

    companion object {
        @Volatile
        var instance: ClockPreviewViewModel? = null

        /**
         * Sets inflater, binding, telephonyManager, previewLoader and player on c, which the other
         * methods rely on.
         */
        @SuppressLint("UseCompatLoadingForDrawables", "UnsafeOptInUsageError")
        @JvmStatic
        fun inflateAndBind(c: ClockPreviewViewModel) {
            val application = c.application
            // The theme wrapper lets the inflated views resolve attributes from AppTheme although
            // application is not an activity.
            val inflater = LayoutInflater.from(ContextThemeWrapper(application, R.style.AppTheme))
            c.inflater = inflater

            val view = inflater.inflate(R.layout.live_clockface, null, false)

            // Looks up every bound view; the first one missing is reported by its id
            var missingId = R.id.csos_parent
            // missingId moves forward before each lookup, so a null result names the id that
            // failed: a layout lacking frame_wallpaper reports R.id.frame_wallpaper.
            val binding = run bind@{
                val csos_parent = lb.f_2.J(view, R.id.csos_parent) as FrameLayout? ?: return@bind null
                missingId = R.id.frame_lottie_holder
                val frame_lottie_holder = lb.f_2.J(view, R.id.frame_lottie_holder) as FrameLayout? ?: return@bind null
                missingId = R.id.frame_wallpaper
                val frame_wallpaper = lb.f_2.J(view, R.id.frame_wallpaper) as FrameLayout? ?: return@bind null
                missingId = R.id.ll_preview_clock_time
                val frame_text_holder = lb.f_2.J(view, R.id.ll_preview_clock_time) as FrameLayout? ?: return@bind null
                missingId = R.id.lottie_in_parent_preview
                val lottie_in_parent_preview =
                    lb.f_2.J(view, R.id.lottie_in_parent_preview) as LottieAnimationView? ?: return@bind null
                missingId = R.id.myZoomageViewGif
                val myZoomageViewGif = lb.f_2.J(view, R.id.myZoomageViewGif) as ZoomImageView? ?: return@bind null
                missingId = R.id.myZoomageViewImage
                val myZoomageViewImage = lb.f_2.J(view, R.id.myZoomageViewImage) as ZoomImageView? ?: return@bind null
                missingId = R.id.zoom_surface_video
                val zoom_surface_video = lb.f_2.J(view, R.id.zoom_surface_video) as ZoomSurfaceView? ?: return@bind null

                // The inflated root must itself be a FrameLayout, or this cast throws
                // ClassCastException.
                LiveClockfaceBinding(
                    view as FrameLayout,
                    csos_parent,
                    frame_lottie_holder,
                    frame_wallpaper,
                    frame_text_holder,
                    lottie_in_parent_preview,
                    myZoomageViewGif,
                    myZoomageViewImage,
                    zoom_surface_video
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
            c.binding = binding

            c.telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The live preview hides every wallpaper view, shows the Lottie holder on a black
            // background and plays the steps of PreviewSteps one after another.
            if (c.livePreview) {
                c.binding?.myZoomageViewGif?.visibility = View.GONE
                c.binding?.myZoomageViewImage?.visibility = View.GONE
                c.binding?.zoomSurfaceVideo?.visibility = View.GONE
                c.binding?.frameLottieHolder?.visibility = View.VISIBLE
                c.binding?.lottieInParentPreview?.visibility = View.VISIBLE
                c.binding?.csosParent?.setBackgroundColor(Color.BLACK)

                // Captured by the listener below and advanced at each animation end.
                var index = 0
                val now = Date()
                // Time and date are formatted once here, so every step shows the same text. hh
                // gives a 12-hour hour (14:05 becomes "02:05"), which inflatePreview splits at the
                // colon.
                val time = SimpleDateFormat("hh:mm", Locale.getDefault()).format(now).toString()
                val date = SimpleDateFormat("EEE, dd MMMM").format(now)
                c.binding?.lottieInParentPreview?.let { lottie ->

                    val quality = PreviewSteps.steps

                    // Step 0 sets the first size, position, animation and clock face layout before
                    // playback.
                    val default = quality[index].sizeScale

                    lottie.layoutParams = FrameLayout.LayoutParams(
                        (application.resources.getDimensionPixelSize(R.dimen.lottie_view_width) * default).toInt(),
                        (application.resources.getDimensionPixelSize(R.dimen.lottie_view_height) * default).toInt()
                    )

                    lottie.x = quality[index].sizeX
                    lottie.y = quality[index].sizeY
                    lottie.setAnimation(quality[index].resourceId)

                    c.inflatePreview(
                        ClockFaceLayouts.forId(quality[index].clockFaceId).layout,
                        R.id.txtTimePreview_razor,
                        R.id.txtDatePreview_razor,
                        time,
                        date
                    )

                    // A repeat count of 0 plays each step once, so onAnimationEnd fires once per
                    // step and moves to the next.
                    lottie.repeatCount = 0
                    lottie.repeatMode = LottieDrawable.RESTART

                    lottie.h()

                    val listener = object : Animator.AnimatorListener {
                        override fun onAnimationStart(anim: Animator) {
                        }

                        override fun onAnimationEnd(anim: Animator) {
                            index += 1

                            // Steps advance only while the index stays below size. With 4
                            // steps, steps 0, 1, 2 and 3 play, and afterwards the animation rests
                            // on its last frame.
                            if (index < quality.size) {
                                lottie.layoutParams = FrameLayout.LayoutParams(
                                    (application.resources.getDimensionPixelSize(R.dimen.lottie_view_width) * quality[index].sizeScale).toInt(),
                                    (application.resources.getDimensionPixelSize(R.dimen.lottie_view_height) * quality[index].sizeScale).toInt()
                                )

                                lottie.x = quality[index].sizeX
                                lottie.y = quality[index].sizeY

                                c.inflatePreview(
                                    ClockFaceLayouts.forId(quality[index].clockFaceId).layout,
                                    R.id.txtTimePreview_razor,
                                    R.id.txtDatePreview_razor,
                                    time,
                                    date
                                )

                                lottie.setAnimation(quality[index].resourceId)
                                lottie.h()
                            }
                        }

                        override fun onAnimationCancel(anim: Animator) {
                        }

                        override fun onAnimationRepeat(anim: Animator) {
                        }
                    }

                    lottie.R.y.addListener(listener)
                }
            } else {
                // The block is dispatched to the main thread rather than run inline. When
                // inflateAndBind itself runs on the main thread, the player created below
                // therefore exists before showWallpaper runs.
                c.scope.launch(Dispatchers.Main) {
                    c.selectRandomWallpaper()
                }
            }

            c.previewLoader = PreviewLoader(application)

            SimpleDateFormat("EEE, dd MMMM", Locale.getDefault())

            // Builds the player with the same buffer values and checks as showWallpaper, so a
            // later video wallpaper reuses this player.
            val p = v_2(application)
            val minBufferMs = 3000
            val maxBufferMs = 3000
            val bufferForPlaybackMs = 1500
            val bufferForPlaybackAfterRebufferMs = 2000
            zf.j_2.i(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0")
            zf.j_2.i(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0")
            zf.j_2.i(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs")
            zf.j_2.i(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
            zf.j_2.i(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs")
            p.b(
                zf.j_2(
                    oh.n(),
                    minBufferMs,
                    maxBufferMs,
                    bufferForPlaybackMs,
                    bufferForPlaybackAfterRebufferMs
                )
            )
            c.player = p.a()

            c.binding?.zoomSurfaceVideo?.let {
                // The callback receives the whole view model, so it can reach the player assigned
                // just above.
                it.r.add(PlayerSurfaceCallback(c))
            }
        }
    }
}
