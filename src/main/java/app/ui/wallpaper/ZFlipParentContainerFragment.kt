/*
 * Shows a live preview of a clock face over a wallpaper and lets the user pan and zoom that
 * wallpaper, with a tab bar swapping a picker, a wallpaper host or a settings fragment below it.
 * View model flows drive everything: each clock face rebuilds the preview layout, and each
 * selected wallpaper goes through showWallpaper to one of four views (still image, animated image,
 * video or Lottie). While editing is on, gestures on those views send zoom and pan back to the
 * view model. The preview, the minute receiver, the signal and battery streams and the video loop
 * poll share the cached text views, levels and player held in fields. binding must be set in
 * onCreateView and viewModel and settings assigned before onViewCreated, which also builds the
 * receiver that onResume registers.
 */
package app.ui.wallpaper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ijp.clockface_moto_razr.db.model.ClockFace
import app.ijp.clockface_moto_razr.db.model.WallPaperItem
import apps.garbenor.R
import app.clockface.ClockFaceHost
import app.clockface.zflip.ClockFaceTypeLookup
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.tabs.TabLayout
import com.github.pwittchen.rxbattery.library.RxBattery
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.ImageRequest
import coil.size.Precision
import com.otaliastudios.zoom.ZoomEngine
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import com.otaliastudios.zoom.ZoomSurfaceView
import app.viewmodel.jobs.MainViewModel
import app.viewmodel.jobs.NetworkStateObserver
import dao.ClockFaceDao
import dao.CoverScreenComboDao
import databinding.WallpaperBinding
import eo.view.batterymeter.BatteryMeterView
import eo.view.signalstrength.SignalStrengthView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.listeners.SettingsTabFragment
import wallpaper.WallpaperTabLayoutNavHostFragment

/**
 * Callers must assign viewModel and settings before the view is created, because onViewCreated and
 * the tab listener dereference both with !!.
 */
class ZFlipParentContainerFragment :
    Fragment() {
    /**
     * One ExoPlayer shared by every video wallpaper. It is built in onViewCreated, built again in
     * showWallpaper if the field is null, and released in onDestroy.
     */
    private var player: ExoPlayer? = null
    /**
     * The listener attached to player for the video being shown, kept so that the next video can
     * remove it before attaching its own.
     */
    private var videoPlaybackListener: Player.Listener? = null

    /**
     * Loop bounds in ms, copied from the shown WallPaperItem's startPoint and endPoint.
     * tickRunnable seeks back to startPosition as playback nears endPosition, and skips the check
     * while endPosition is null.
     */
    private var startPosition: Long? = null
    private var endPosition: Long? = null
    /**
     * Created only when a video is shown. tickRunnable reschedules itself only through this
     * handler, so before any video each call to the runnable runs once and stops.
     */
    private var tickHandler: Handler? = null
    /**
     * Mirrors the view model's editable flag. The zoom listeners report offsets only while it is
     * true.
     */
    @JvmField var visibleToUser: Boolean = false
    /**
     * Views of the current preview layout, replaced on each rebuild by ClockFaceCollector. The
     * minute receiver and the signal and battery updates write into whichever views are current,
     * and any of them may be null when the layout lacks that id.
     */
    private var hourText: TextView? = null
    private var minuteText: TextView? = null
    private var timeText: TextView? = null
    private var dateText: TextView? = null
    private var signalStrengthView: SignalStrengthView? = null
    private var batteryMeter: BatteryMeterView? = null
    @JvmField var binding: WallpaperBinding? = null
    private var airplaneIcon: ImageView? = null
    /**
     * Supplies the network level flow that updateSignal collects.
     */
    private var connectivityHelper: NetworkStateObserver? = null
    /**
     * Runs updateSignal. Every place that launches it cancels the previous job first, so one
     * collection is active at a time.
     */
    private var clockJob: Job? = null
    private var telephonyManager: TelephonyManager? = null
    /**
     * Built in onViewCreated, registered in onResume and unregistered in onPause.
     */
    private var timeTickReceiver: BroadcastReceiver? = null

    /**
     * Chosen from the clock face's timeFormat. It stays null until a face with format 0 or 1
     * arrives.
     */
    private var timeFormat: SimpleDateFormat? = null
    /**
     * Follows the face's showSignalMeter flag and decides whether onResume relaunches
     * updateSignal.
     */
    private var showPreview: Boolean = true
    @JvmField var viewModel: MainViewModel? = null
    var settings: ClockFaceHost? = null
    var coverScreenComboDao: CoverScreenComboDao? = null
    var clockFaceDao: ClockFaceDao? = null
    /**
     * Last face handled by ClockFaceCollector. Each new emission is compared with it to decide
     * whether to rebuild, and it is read when the selected wallpaper becomes null.
     */
    private var currentClockFace: ClockFace? = null

    /**
     * Latest values from the network and battery streams, cached so that a freshly inflated
     * preview shows them at once instead of waiting for the next update.
     */
    private var signalLevel: Int? = null
    private var batteryLevel: Int? = null
    private var batterySubscription: Disposable? = null
    private var charging: Boolean? = null
    /**
     * Poll period of tickRunnable, so the loop check runs about ten times a second.
     */
    private val updateIntervalMs = 100L
    /**
     * Built once in onViewCreated and placed again each time tab 1 is selected.
     */
    private var wallpaperFragment: WallpaperTabLayoutNavHostFragment? = null

    override fun onDestroy() {
        super.onDestroy()
        // The poll is stopped before the player is released, so tickRunnable does not seek or
        // prepare a released player.
        tickHandler?.removeCallbacks(tickRunnable)
        player?.pause()
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        tickHandler?.removeCallbacks(tickRunnable)
        player?.pause()
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that case is only logged.
        try {
            timeTickReceiver?.let {
                requireActivity().unregisterReceiver(it)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // Disposing stops the RxBattery stream; onResume opens a new one.
        batterySubscription?.let { subscription ->
            // (It was disposed only when already disposed, so it never was.)
            if (!subscription.isDisposed) {
                subscription.dispose()
            }
        }
        // Stops the signal collection; onResume relaunches it only when showPreview is set.
        clockJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Unregistering first means two resumes in a row do not leave the same receiver registered
        // twice; the not-registered case is caught as in onPause.
        try {
            timeTickReceiver?.let {
                requireActivity().unregisterReceiver(it)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // ACTION_TIME_TICK arrives once a minute, which drives the preview clock text.
        requireActivity().registerReceiver(
            timeTickReceiver,
            IntentFilter(Intent.ACTION_TIME_TICK),
            Context.RECEIVER_EXPORTED
        )
        // Restarts the loop poll removed in onPause. It keeps repeating only once tickHandler
        // exists.
        tickRunnable.run()
        player?.prepare()
        player?.play()

        // Matches the choice ClockFaceCollector makes: the signal meter is followed only when the
        // last face asked for it, and otherwise both signal views stay hidden.
        if (showPreview) {
            clockJob?.cancel()
            clockJob = lifecycleScope.launchWhenStarted { updateSignal() }
        } else {
            clockJob?.cancel()
            signalStrengthView?.visibility = View.GONE
            airplaneIcon?.visibility = View.GONE
        }
        val context = requireContext()
        // Shared between the battery source and its dispose action
        val receiverRef = Ref.ObjectRef<BroadcastReceiver>()
        receiverRef.element = null
        // Battery status is produced on an IO thread and delivered on the main thread, where the
        // meter views can be touched.
        val batteryStream = RxBattery.observe(context).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val subscription = batteryStream.subscribe { status ->
            batteryLevel = status.level
            // The level and the charging flag are cached for later rebuilds. Charging holds only
            // when the status enum's name is CHARGING.
            charging = status.status.name == "CHARGING"
            batteryMeter?.let { meter ->
                meter.setChargeLevel(status.level)
                meter.setCharging(status.status.name == "CHARGING")
            }
        }
        // Kept so that onPause can dispose it.
        batterySubscription = subscription
    }

    override fun onStart() {
        super.onStart()
        // Restarts the loop poll and playback each time the fragment starts.
        tickRunnable.run()
        player?.prepare()
        player?.play()
    }

    /**
     * Turns each clock face from the view model into the preview. It re-applies the background
     * color, and for a new or different face it inflates that face's layout and fills in the time,
     * date, signal and battery. It then picks the face's first wallpaper, starts or stops signal
     * tracking, and tints every element with the face's text color.
     */
    private inner class ClockFaceCollector : FlowCollector<ClockFace?> {
        override suspend fun emit(value: ClockFace?) {
            // Null emissions are ignored and leave currentClockFace unchanged.
            value?.let {
                binding?.backgroundView?.setBackgroundColor(it.backgroundColor)
                // This condition reduces to currentClockFace != value: the preview is rebuilt for
                // the first face and whenever a face differs by equals. An equal face only
                // re-applies the background color.
                if ((currentClockFace != null && currentClockFace != value) || currentClockFace == null) {
                    binding?.switchButton?.isChecked = value.isEnabled
                    faceChanged = true
                    binding?.backgroundView?.setBackgroundColor(value.backgroundColor)
                    // 0 selects 12-hour digits and 1 selects 24-hour digits; any other value keeps
                    // the previous format. At 14:05, format 0 gives 02:05 and format 1 gives
                    // 14:05.
                    when (value.timeFormat) {
                        0 -> {
                            timeFormat = SimpleDateFormat("hh:mm", Locale.getDefault())
                        }
                        1 -> {
                            timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                        }
                        else -> {}
                    }
                    val mCurrentTime = Date()
                    val time = timeFormat?.format(mCurrentTime).toString()
                    val todayDate = SimpleDateFormat("EEE, dd MMMM").format(mCurrentTime)
                    // The face's layoutID selects which preview layout resource is inflated.
                    val type = ClockFaceTypeLookup.typeOf(value.layoutID)
                    val layoutRes = type.layoutRes
                    val hourTextViewId = R.id.txtTimePreview_hour
                    val minuteTextViewId = R.id.txtTimePreview_minute
                    val timeTextViewId = R.id.txtTimePreview
                    val dateTextViewId = R.id.txtDatePreview
                    // The old preview is removed before the new one is built, so the container
                    // holds a single layout.
                    binding?.previewContainer?.removeAllViews()
                    // A layout may lack some of the ids below. findViewById then returns null and
                    // the later ?. calls skip that element.
                    var view = layoutInflater.inflate(layoutRes, null)
                    val hour = view?.findViewById<TextView>(hourTextViewId)
                    val minute = view?.findViewById<TextView>(minuteTextViewId)
                    // 02:05 splits into hour 02 and minute 05. A layout can show split fields, the
                    // joined time or both, depending on which views it contains.
                    val parts = time.split(":")
                    val hourString = parts[0]
                    val minuteString = parts[1]
                    hour?.text = hourString
                    minute?.text = minuteString
                    val textTime = view?.findViewById<TextView>(timeTextViewId)
                    textTime?.text = time
                    // Stored in fields so that the minute receiver and the color step below reach
                    // the new views.
                    timeText = textTime
                    val textDate = view?.findViewById<TextView>(dateTextViewId)
                    textDate?.text = todayDate
                    dateText = textDate
                    hourText = hour
                    minuteText = minute
                    signalStrengthView = view?.findViewById(R.id.imgNetworkPreview)
                    batteryMeter = view?.findViewById(R.id.batteryMeterPreview)
                    airplaneIcon = view?.findViewById(R.id.img_airplane_z_flip)

                    // The cached network level is applied to the new views right away, using the
                    // same mapping as updateSignal.
                    signalLevel?.let { level ->
                        when (level) {
                            -10 -> {
                                signalStrengthView?.visibility = View.GONE
                                airplaneIcon?.visibility = View.VISIBLE
                                airplaneIcon?.setImageResource(R.drawable.ic_default_no_network)
                            }
                            -1 -> {
                                // For -1 the airplane icon appears only when the system
                                // airplane-mode setting is on; otherwise the no-network icon
                                // appears.
                                if (Settings.Global.getInt(
                                        requireContext().contentResolver,
                                        Settings.Global.AIRPLANE_MODE_ON,
                                        0
                                    ) != 0
                                ) {
                                    signalStrengthView?.visibility = View.GONE
                                    airplaneIcon?.visibility = View.VISIBLE
                                    airplaneIcon?.setImageResource(R.drawable.airplanemode_active)
                                } else {
                                    signalStrengthView?.visibility = View.GONE
                                    airplaneIcon?.visibility = View.VISIBLE
                                    airplaneIcon?.setImageResource(R.drawable.ic_default_no_network)
                                }
                            }
                            // Levels 1 to 4 become 25, 50, 75 and 100 percent; any other level
                            // shows an empty meter.
                            1 -> {
                                signalStrengthView?.setSignalLevel(25)
                                signalStrengthView?.visibility = View.VISIBLE
                                airplaneIcon?.visibility = View.GONE
                            }
                            2 -> {
                                signalStrengthView?.setSignalLevel(50)
                                signalStrengthView?.visibility = View.VISIBLE
                                airplaneIcon?.visibility = View.GONE

                            }
                            3 -> {
                                signalStrengthView?.setSignalLevel(75)
                                signalStrengthView?.visibility = View.VISIBLE
                                airplaneIcon?.visibility = View.GONE
                            }
                            4 -> {
                                signalStrengthView?.setSignalLevel(100)
                                signalStrengthView?.visibility = View.VISIBLE
                                airplaneIcon?.visibility = View.GONE
                            }
                            else -> {
                                signalStrengthView?.setSignalLevel(0)
                                signalStrengthView?.visibility = View.VISIBLE
                                airplaneIcon?.visibility = View.GONE
                            }
                        }
                    }
                    // The cached battery level and charging flag fill the new meter. Charging
                    // defaults to false when no status has arrived yet.
                    batteryLevel?.let {
                        batteryMeter?.setChargeLevel(it)
                        batteryMeter?.setCharging(charging ?: false)
                    }
                    binding?.previewContainer?.addView(view)
                    // Only a non-null combo changes the wallpaper. An empty list clears all
                    // wallpaper views, otherwise the first item is shown, since 0 % size is 0 for
                    // any non-empty list.
                    val wallpapers = value.wallpaperCombo
                    if (wallpapers != null) {
                        val wallpaper = if (wallpapers.isNotEmpty()) {
                            wallpapers[0 % wallpapers.size]
                        } else {
                            null
                        }
                        showWallpaper(wallpaper)
                    }
                    // showSignalMeter also updates showPreview, so a later onResume makes the same
                    // choice.
                    if (value.showSignalMeter) {
                        showPreview = true
                        clockJob?.cancel()
                        clockJob = lifecycleScope.launchWhenStarted(
                            { updateSignal() }
                        )
                    } else {
                        showPreview = false
                        clockJob?.cancel()
                        signalStrengthView?.visibility = View.GONE
                        airplaneIcon?.visibility = View.GONE
                    }
                    // Colors are applied after the views are found, so every element of the new
                    // preview takes the face's textColor.
                    hourText?.setTextColor(value.textColor)
                    minuteText?.setTextColor(value.textColor)
                    timeText?.setTextColor(value.textColor)
                    dateText?.setTextColor(value.textColor)
                    signalStrengthView?.setColor(value.textColor)
                    airplaneIcon?.setColorFilter(value.textColor)
                    batteryMeter?.setColor(value.textColor)
                    batteryMeter?.setChargingColor(value.textColor)
                }
                // Recorded for every non-null face, changed or not.
                currentClockFace = value
            }
        }

    }

    /**
     * Set to true each time ClockFaceCollector rebuilds the preview; no code in this class sets it
     * back to false.
     */
    @JvmField var faceChanged: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four wallpaper views start hidden until showWallpaper picks one.
        binding?.gifView?.visibility = View.GONE
        binding?.imageView?.visibility = View.GONE
        binding?.lottieView?.visibility = View.GONE
        binding?.videoView?.visibility = View.GONE
        connectivityHelper =
            NetworkStateObserver(requireContext().applicationContext)
        telephonyManager =
            requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Throws if viewModel was not assigned before the view was created.
        val selectionViewModel = viewModel!!
        val clockLayoutSelectionFragment = ClockLayoutSelectionForZFlipFragment()
        clockLayoutSelectionFragment.viewModel = selectionViewModel
        // The picker goes into container_fragment through the activity's fragment manager. The tab
        // listener later swaps fragments in the same container through the same manager.
        activity?.supportFragmentManager?.let { fragmentManager ->
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.container_fragment, clockLayoutSelectionFragment, null)
            transaction.commit()
        }
        // The checked pairs match the values passed below: start thresholds of 1500 and 2000 ms,
        // each no more than the 3000 ms minimum buffer, which equals the 3000 ms maximum. Changing
        // one number means keeping these pairs in order.
        // A player built for an earlier view of this fragment is released first.
        player?.release()
        // Whatever instance is built here replaces the field and is the one later video items
        // reuse.
        val loadControl = ExoPlayer.Builder(requireContext())
            .setLoadControl(DefaultLoadControl.Builder().setBufferDurationsMs(3000, 3000, 1500, 2000).build()).build()
        player = loadControl
        binding?.let { b ->
            val videoListener = object : ZoomSurfaceView.Callback {
                // The player renders into the zoomable surface once the surface exists; nothing is
                // done when the surface is destroyed.
                override fun onZoomSurfaceCreated(view: ZoomSurfaceView) {
                    player?.setVideoSurface(view.surface)
                }

                override fun onZoomSurfaceDestroyed(view: ZoomSurfaceView) {
                }
            }
            b.videoView.addCallback(videoListener)
            // Each of the three zoomable views reports zoom, panX and panY to the view model under
            // the key NA. It does so only while editing is on and that view is the visible one, so
            // hidden views never overwrite the offsets.
            b.gifView.engine.addListener(object : ZoomEngine.Listener {
                override fun onUpdate(engine: ZoomEngine, changes: Matrix) {
                    if (visibleToUser) {
                        if (b.gifView.visibility == View.VISIBLE) {
                            viewModel?.setWallpaperOffsets(
                                "NA",
                                arrayListOf(engine.zoom, engine.panX, engine.panY)
                            )
                        }
                    }
                }

                override fun onIdle(engine: ZoomEngine) {
                }
            })
            b.imageView.engine.addListener(object : ZoomEngine.Listener {
                override fun onUpdate(engine: ZoomEngine, changes: Matrix) {
                    if (visibleToUser) {
                        if (b.imageView.visibility == View.VISIBLE) {
                            viewModel?.setWallpaperOffsets(
                                "NA",
                                arrayListOf(engine.zoom, engine.panX, engine.panY)
                            )
                        }
                    }
                }

                override fun onIdle(engine: ZoomEngine) {
                }
            })
            b.videoView.engine.addListener(object : ZoomEngine.Listener {
                override fun onUpdate(engine: ZoomEngine, changes: Matrix) {
                    if (visibleToUser) {
                        if (b.videoView.visibility == View.VISIBLE) {
                            viewModel?.setWallpaperOffsets(
                                "NA",
                                arrayListOf(engine.zoom, engine.panX, engine.panY)
                            )
                        }
                    }
                }

                override fun onIdle(engine: ZoomEngine) {
                }
            })
            // Boxed floats handed to LottieDragListener so that it can keep its values across
            // separate touch events.
            val dragStartX = Ref.FloatRef()
            val dragStartY = Ref.FloatRef()
            val dragDeltaX = Ref.FloatRef()
            val dragDeltaY = Ref.FloatRef()
            b.lottieFrame.setOnTouchListener(
                LottieDragListener(
                    this,
                    dragStartX,
                    dragStartY,
                    dragDeltaX,
                    b,
                    dragDeltaY
                )
            )
            // When a pinch ends, the Lottie frame reports its scale with the Lottie view's current
            // x and y, in the same triple order as the zoom listeners.
            b.lottieFrame.scaleEndListener = { scaleZoom ->
                viewModel?.setWallpaperOffsets(
                    "NA",
                    arrayListOf(scaleZoom, b.lottieView.x, b.lottieView.y)
                )
            }
        }
        val viewModel1 = viewModel!!
        val settings1 = settings!!
        // Built once with screenType 1 and reused every time tab 1 is selected, so it is not
        // recreated on each switch.
        val wallpaperTabLayoutNavHostFragment =
            WallpaperTabLayoutNavHostFragment()
        wallpaperTabLayoutNavHostFragment.viewModel = viewModel1
        wallpaperTabLayoutNavHostFragment.settings = settings1
        wallpaperTabLayoutNavHostFragment.screenType = 1
        wallpaperFragment = wallpaperTabLayoutNavHostFragment

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 restores the layout picker, 1 shows the wallpaper host and 2 shows
                // the settings tab; any other position does nothing. Each case replaces what
                // container_fragment holds.
                when (tab?.position) {
                    1 -> {
                        // If the fragment is no longer attached to an activity, the tab change is
                        // dropped.
                        val fm = activity?.supportFragmentManager ?: return
                        val transaction = fm.beginTransaction()
                        transaction.replace(
                            R.id.container_fragment,
                            wallpaperFragment ?: WallpaperTabLayoutNavHostFragment.newInstance(
                                viewModel!!,
                                settings!!,
                                1
                            ), "WallpaperHost"
                        )
                        transaction.commit()
                    }
                    0 -> {
                        // Clearing the selection makes the selectedWallPaper collector fall back
                        // to the current face's first wallpaper.
                        viewModel?.setSelectedItem(null)
                        activity?.supportFragmentManager?.let { fm ->
                            val transaction = fm.beginTransaction()
                            transaction.replace(R.id.container_fragment, clockLayoutSelectionFragment, null)
                            transaction.commit()
                        }
                    }
                    2 -> {
                        val fm = activity?.supportFragmentManager ?: return
                        val transaction = fm.beginTransaction()
                        val tabViewModel = viewModel!!
                        // Throws if settings is null, although the settings fragment is not given
                        // it.
                        settings!!
                        val thirdTabFragment = SettingsTabFragment()
                        thirdTabFragment.viewModel = tabViewModel
                        transaction.replace(R.id.container_fragment, thirdTabFragment, null)
                        transaction.commit()
                    }
                    else -> {
                        return
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        binding?.switchButton?.apply {
            // Writes the switch state to the view model. ClockFaceCollector also sets the switch
            // when a new face arrives, and that fires this listener whenever the checked state
            // actually changes.
            setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel?.updateIsClockFaceEnabled(isChecked)
            }
        }
        // Date format for the minute receiver, fixed to the default locale when the view is
        // created.
        val customDateFormat = SimpleDateFormat("EEE, dd MMMM", Locale.getDefault())

        // Refreshes the preview clock on every minute tick
        timeTickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Each minute the preview texts are re-formatted with the current timeFormat.
                // While that format is null, all four texts are set to null.
                when (intent.action!!) {
                    Intent.ACTION_TIME_TICK -> {
                        val time = timeFormat?.format(Date())
                        val todayDate = customDateFormat.format(Date())
                        val hourString = time?.split(":")?.get(0)
                        val minuteString = time?.split(":")?.get(1)
                        hourText?.text = hourString
                        minuteText?.text = minuteString
                        dateText?.text = todayDate
                        timeText?.text = time
                    }
                }
            }
        }
        // Runs on the main thread for as long as the view lives, feeding every clock face to
        // ClockFaceCollector.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel?.clockFaceFlow?.collect(ClockFaceCollector())
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collected with an empty body, so this only keeps the combo flow subscribed while the
            // view lives.
            viewModel?.mutableWallPaperCombo?.collectLatest {
            }
        }
        // launchWhenStarted suspends this collection while the view is not started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel?.selectedWallPaper?.collectLatest {
                // A chosen wallpaper is shown and its saved zoom and pan are sent back to the view
                // model. A null selection falls back to the current face's first wallpaper, clears
                // the views when the combo is empty, and changes nothing when there is no face or
                // no combo.
                it?.let { item ->
                    showWallpaper(item)
                    viewModel?.setWallpaperOffsets(
                        "NA",
                        arrayListOf(item.zoom, item.panX, item.panY)
                    )
                } ?: run {
                    currentClockFace?.wallpaperCombo?.let { wallpapers ->
                        if (wallpapers.isNotEmpty()) {
                            showWallpaper(wallpapers[0 % wallpapers.size])
                        } else {
                            showWallpaper(null)
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Enables or disables every gesture on the three zoomable views, shows or hides the
            // pinch hint, and gates both the Lottie scale start and the offset reporting.
            viewModel?.isWallpaperEditable?.collectLatest { value ->
                visibleToUser = value
                binding?.lottieFrame?.scaleBeginEnabled = value
                if (value) {
                    binding?.let { b ->
                        b.pinchHint.visibility = View.VISIBLE
                        b.videoView.apply {
                            setFlingEnabled(true)
                            setHorizontalPanEnabled(true)
                            setOverPinchable(true)
                            setOverScrollHorizontal(true)
                            setOverScrollVertical(true)
                            setScrollEnabled(true)
                            setVerticalPanEnabled(true)
                            setZoomEnabled(true)
                        }
                        b.gifView.apply {
                            setFlingEnabled(true)
                            setHorizontalPanEnabled(true)
                            setOverPinchable(true)
                            setOverScrollHorizontal(true)
                            setOverScrollVertical(true)
                            setScrollEnabled(true)
                            setVerticalPanEnabled(true)
                            setZoomEnabled(true)
                        }
                        b.imageView.apply {
                            setFlingEnabled(true)
                            setHorizontalPanEnabled(true)
                            setOverPinchable(true)
                            setOverScrollHorizontal(true)
                            setOverScrollVertical(true)
                            setScrollEnabled(true)
                            setVerticalPanEnabled(true)
                            setZoomEnabled(true)
                        }
                    }
                } else {
                    // When editing turns off, the offsets in the view model are cleared with three
                    // nulls in the same zoom, x, y order.
                    viewModel?.setWallpaperOffsets(
                        "NA", arrayListOf<Float?>(
                            null,
                            null,
                            null
                        )
                    )
                    binding?.let { b ->
                        b.pinchHint.visibility = View.GONE
                        b.videoView.apply {
                            setFlingEnabled(false)
                            setHorizontalPanEnabled(false)
                            setOverPinchable(false)
                            setOverScrollHorizontal(false)
                            setOverScrollVertical(false)
                            setScrollEnabled(false)
                            setVerticalPanEnabled(false)
                            setZoomEnabled(false)
                        }
                        b.gifView.apply {
                            setFlingEnabled(false)
                            setHorizontalPanEnabled(false)
                            setOverPinchable(false)
                            setOverScrollHorizontal(false)
                            setOverScrollVertical(false)
                            setScrollEnabled(false)
                            setVerticalPanEnabled(false)
                            setZoomEnabled(false)
                        }
                        b.imageView.apply {
                            setFlingEnabled(false)
                            setHorizontalPanEnabled(false)
                            setOverPinchable(false)
                            setOverScrollHorizontal(false)
                            setOverScrollVertical(false)
                            setScrollEnabled(false)
                            setVerticalPanEnabled(false)
                            setZoomEnabled(false)
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // A pair whose first value is true seeks to the second value in ms (0 when it is null)
            // and holds playback; a false first value resumes playback.
            viewModel?.toggleState?.collect { state ->
                if (state.first) {
                    player?.seekTo(state.second?.toLong() ?: 0L)
                    player?.setPlayWhenReady(false)
                } else {
                    player?.setPlayWhenReady(true)
                }
            }
        }

    }

    /**
     * Routes a wallpaper item to one view by assetType. For types 0 to 4 exactly one view becomes
     * visible and the other three are hidden. A null item first hides all four and then falls into
     * the empty else branch. An unknown type also falls into that branch and leaves the views as
     * they were.
     */
    private fun showWallpaper(it: WallPaperItem?) {
        if (it == null) {
            binding?.let { b ->
                b.videoView.visibility = View.GONE
                b.lottieView.visibility = View.GONE
                b.imageView.visibility = View.GONE
                b.gifView.visibility = View.GONE
            }
        }
        when (it?.assetType) {
            // animated image
            2 -> {
                binding?.let { b ->
                    b.gifView.visibility = View.VISIBLE
                    b.imageView.visibility = View.GONE
                    b.videoView.visibility = View.GONE
                    b.lottieView.visibility = View.GONE
                    // Each call builds a new Coil loader with the GIF decoder and the fallback
                    // listener; the request loads assetUri into gifView.
                    val uri = it!!.assetUri
                    val loaderBuilder = ImageLoader.Builder(requireContext())
                    val registry = ComponentRegistry.Builder()
                    registry.add(GifDecoder.Factory())
                    loaderBuilder.components(registry.build())
                    loaderBuilder.eventListener(ZoomImageFallbackListener(b, it))
                    val imageLoader = loaderBuilder.build()
                    val request = ImageRequest.Builder(b.gifView.context)
                    request.data(uri)
                    request.target(b.gifView)
                    imageLoader.enqueue(request.build())
                }
            }
            // still image
            0 -> {
                binding?.let { b ->
                    b.gifView.visibility = View.GONE
                    b.imageView.visibility = View.VISIBLE
                    b.videoView.visibility = View.GONE
                    b.lottieView.visibility = View.GONE
                    val uri = it!!.assetUri
                    val loaderBuilder = ImageLoader.Builder(requireContext())
                    val registry = ComponentRegistry.Builder()
                    registry.add(GifDecoder.Factory())
                    loaderBuilder.components(registry.build())
                    // Same loader setup as the animated case, but with ZoomImageListener and
                    // imageView as the target.
                    loaderBuilder.eventListener(ZoomImageListener(b, it))
                    val imageLoader = loaderBuilder.build()
                    val request = ImageRequest.Builder(b.imageView.context)
                    request.data(uri)
                    request.target(b.imageView)
                    imageLoader.enqueue(request.build())
                }
            }
            // video
            1 -> {
                val uri = it!!.assetUri
                binding?.let { b ->
                    b.videoView.visibility = View.VISIBLE
                    b.gifView.visibility = View.GONE
                    b.imageView.visibility = View.GONE
                    b.lottieView.visibility = View.GONE
                    // Loop bounds are taken from the item before playback starts, so tickRunnable
                    // checks against this video's end point.
                    startPosition = it.startPoint
                    endPosition = it.endPoint
                    player?.let { loadControl ->
                        videoPlaybackListener?.let { old -> loadControl.removeListener(old) }
                        val listener = VideoPlaybackListener(it, this, b)
                        videoPlaybackListener = listener
                        loadControl.addListener(listener)
                        val dataSourceFactory = DefaultDataSource.Factory(requireContext())
                        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(uri)))
                        player?.setMediaSource(videoSource)
                        player?.play()
                        // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the player loops the current
                        // item.
                        player?.setRepeatMode(1)
                        player?.prepare()
                        player?.setPlayWhenReady(true)
                    } ?: run {
                        // Without a player, a new one is built with the same buffer settings as in
                        // onViewCreated and stored in the field.
                        val player = ExoPlayer.Builder(requireContext())
                            .setLoadControl(DefaultLoadControl.Builder().setBufferDurationsMs(3000, 3000, 1500, 2000).build()).build()
                        this.player = player
                        val listener = VideoPlayerListener(it, this, b)
                        videoPlaybackListener = listener
                        player.addListener(listener)
                        val dataSourceFactory = DefaultDataSource.Factory(requireContext())
                        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(uri)))
                        this.player?.setMediaSource(videoSource)
                        this.player?.play()
                        // Repeat mode 0 is Player.REPEAT_MODE_OFF, so any replay on this path
                        // depends on tickRunnable seeking back to the start point.
                        this.player?.setRepeatMode(0)
                        this.player?.prepare()
                        this.player?.setPlayWhenReady(true)
                    }
                    // Playback starts from the item's start point, or from 0 when the item has
                    // none.
                    player?.seekTo(startPosition ?: 0L)
                    // Handler() binds to the calling thread's looper. showWallpaper is called from
                    // the main-thread collectors, so the poll runs on the main thread.
                    tickHandler = Handler()
                    tickRunnable.run()
                }
            }
            // animated image loaded with extra loader options
            3 -> {
                binding?.let { b ->
                    b.imageView.visibility = View.GONE
                    b.gifView.visibility = View.VISIBLE
                    b.videoView.visibility = View.GONE
                    b.lottieView.visibility = View.GONE
                    // Unlike type 2, hardware bitmaps are off and the decoded size must match the
                    // target exactly.
                    val uri = it!!.assetUri
                    val loaderBuilder = ImageLoader.Builder(requireContext())
                    loaderBuilder.allowHardware(false)
                    loaderBuilder.precision(Precision.EXACT)
                    val registry = ComponentRegistry.Builder()
                    registry.add(GifDecoder.Factory())
                    loaderBuilder.components(registry.build())
                    loaderBuilder.eventListener(ZoomImageFallbackListener(b, it))
                    val imageLoader = loaderBuilder.build()
                    val request = ImageRequest.Builder(b.gifView.context)
                    request.data(uri)
                    request.target(b.gifView)
                    imageLoader.enqueue(request.build())
                }
            }

            // Lottie animation
            4 -> {
                binding?.let { b ->
                    b.imageView.visibility = View.GONE
                    b.gifView.visibility = View.GONE
                    b.videoView.visibility = View.GONE
                    b.lottieView.visibility = View.VISIBLE
                    // assetUri is passed to setAnimation as a string.
                    b.lottieView.setAnimation(it!!.assetUri.toString())
                    b.lottieView.setRepeatCount(LottieDrawable.INFINITE)
                    b.lottieView.setRepeatMode(LottieDrawable.RESTART)
                    b.lottieView.playAnimation()
                    // Posted to run on a later pass of the main loop, after the animation set
                    // above; sized by the saved zoom and placed at the saved x and y, as the cover
                    // draws it.
                    Handler(Looper.getMainLooper()).post {
                        // Example: with zoom 1.5 and a 200 px width dimension, the view becomes
                        // 300 px wide. A null zoom keeps the dimension size, and a null panX or
                        // panY leaves that coordinate unchanged.
                        val zoom = it.zoom ?: 1f
                        b.lottieView.layoutParams.width = (b.lottieView.resources.getDimensionPixelSize(R.dimen.lottie_view_width_z_flip) * zoom).toInt()
                        b.lottieView.layoutParams.height = (b.lottieView.resources.getDimensionPixelSize(R.dimen.lottie_view_height_z_flip) * zoom).toInt()
                        b.lottieView.requestLayout()
                        it.panX?.let { x -> b.lottieView.x = x }
                        it.panY?.let { y -> b.lottieView.y = y }
                    }
                }
            }
            else -> {

            }
        }
    }

    // Loops the video back to its start point once it reaches the end point
    private val tickRunnable = object : Runnable {
        // Both positions are cut to 100 ms steps. With endPosition 10000, the seek happens once
        // the position reaches 9900 ms, since 99 >= 100 - 1, which is within one poll interval of
        // the end. abs makes a negative end point behave like its positive value.
        override fun run() {
            try {
                endPosition?.let {
                    val currentPosition = player?.getCurrentPosition() ?: 0L
                    val current = currentPosition / 100
                    if (current >= abs(it / 100) - 1) {
                        startPosition?.let { player?.seekTo(it) }
                        player?.prepare()
                        player?.setPlayWhenReady(true)
                        player?.setPlayWhenReady(true)
                    }
                }
            } finally {
                // Reposted in finally, so an exception in the check does not stop the poll. The
                // poll continues only while tickHandler is set and its callbacks have not been
                // removed.
                tickHandler?.postDelayed(this, updateIntervalMs)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set here, before onViewCreated reads it, and no code in this class clears it.
        return inflater.inflate(R.layout.fragment_z_flip_parent_container, container, false)
            .also { root ->
                binding = WallpaperBinding.bind(root)
            }
    }

    /**
     * NetworkStatusTask (missing from the tree), written here: while started, the preview's signal
     * meter follows the phone's network state, mapped as in ClockFaceCollector.
     */
    private suspend fun updateSignal() {
        // Suspends for as long as the flow emits, and only cancelling clockJob ends it. Each level
        // is cached and applied to the current views; for example, level 3 sets the meter to 75
        // and hides the airplane icon.
        connectivityHelper?.observe()?.collect { level ->
            signalLevel = level
            val noSignal = level == -10 || level == -1
            signalStrengthView?.visibility = if (noSignal) View.GONE else View.VISIBLE
            airplaneIcon?.visibility = if (noSignal) View.VISIBLE else View.GONE
            if (noSignal) {
                val airplane = level == -1 && Settings.Global.getInt(requireContext().contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
                airplaneIcon?.setImageResource(if (airplane) R.drawable.airplanemode_active else R.drawable.ic_default_no_network)
            } else {
                signalStrengthView?.setSignalLevel(if (level in 1..4) level * 25 else 0)
            }
        }
    }

    companion object {
        /** Read (and unused) by the listeners. */
        const val TIME_SAMPLE_INDEX = 0
    }
}
