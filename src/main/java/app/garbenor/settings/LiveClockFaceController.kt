/*
 * Runs a live clock face view: it shows a wallpaper as a still image, GIF, animated image, looping
 * video or Lottie animation, and keeps the time, battery and signal indicators current.
 * Factory.create builds the controller, registers it as a lifecycle observer, inflates the
 * binding, starts two clock-face coroutines on the main dispatcher and builds an ExoPlayer.
 * onResume registers a shared minute-tick receiver, resumes animation and playback, and starts the
 * signal job and the battery subscription. onPause calls release, which picks the next wallpaper
 * and undoes that work, and onDestroy frees the player. The binding and player fields are filled
 * by create, so the launcher attach methods and showWallpaper have no visible effect on a
 * controller that create did not set up.
 */
package app.garbenor.settings

import com.google.android.exoplayer2.source.ProgressiveMediaSource
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.ClockFaceViewBinding
import app.clockface.ClockFaceHost
import app.ijp.clockface_moto_razr.db.model.ClockFace
import app.ijp.clockface_moto_razr.db.model.WallPaperItem
import app.viewmodel.jobs.MainViewModel
import app.viewmodel.jobs.NetworkStateObserver
import apps.garbenor.R
import com.airbnb.lottie.LottieDrawable
import com.github.pwittchen.rxbattery.library.RxBattery
import dao.ClockFaceDao
import dao.CoverScreenComboDao
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import launcher.AppLauncherAdapter
import launcher.AppLauncherDao
import launcher.AppLauncherItem
import launcher.CellSpaceType
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.upstream.DefaultDataSource
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.ImageRequest

/**
 * A lifecycle observer that owns the clock face binding, the video player and the indicator
 * subscriptions. Instances are built through Factory.create, which passes false for isPreview and
 * performs all the wiring. The viewFactory lambda is exposed unchanged through widgetViewFactory.
 */
class LiveClockFaceController(
    internal val context: Application,
    scope: LifecycleCoroutineScope,
    internal val lifecycle: LifecycleOwner,
    private val wallPaperComboDao: CoverScreenComboDao,
    private val clockFaceLayoutDao: ClockFaceDao,
    private val appLauncherDao: AppLauncherDao,
    internal val callback: ClockFaceHost,
    private val viewFactory: (Int, CellSpaceType, Pair<Int, Int>, Boolean) -> View,
    isPreview: Boolean,
) : DefaultLifecycleObserver {
    /**
     * This is the caller's LifecycleCoroutineScope, typed as a plain CoroutineScope. onResume
     * launches updateJob in it, so that job ends when the scope is cancelled, as well as when
     * release cancels it.
     */
    internal val lifecycleOwnerHolder: CoroutineScope = scope

    /**
     * The view model is built directly from the three DAOs, not obtained through a
     * ViewModelProvider. This controller owns it and it is not kept in a ViewModelStore.
     */
    internal val viewModel: MainViewModel = run {
        if (!MainViewModel::class.java.isAssignableFrom(MainViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        MainViewModel(wallPaperComboDao, clockFaceLayoutDao, appLauncherDao)
    }
    /**
     * Stays null until create assigns it. Every use goes through ?., so calls made before that
     * point do nothing to the UI.
     */
    @JvmField var binding: ClockFaceViewBinding? = null

    /**
     * release reads this face's wallpaperCombo to choose the wallpaper shown next.
     */
    internal var clockFace: ClockFace? = null
    internal var useVideoClock: Boolean = false

    internal var telephonyManager: TelephonyManager? = null
    /**
     * Nothing in this class assigns it. While it is null, updateTime writes null into timeText,
     * which leaves the text empty.
     */
    internal var timeFormat: SimpleDateFormat? = null
    /**
     * The locale is read once, at construction. A face created before a locale change keeps the
     * old day and month names, for example "Mon, 05 January".
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("EEE, dd MMMM", Locale.getDefault())

    internal var isFirstLoad: Boolean = true

    /**
     * Created in onResume only when it is null or already disposed. release disposes it and clears
     * it, so pause and resume cycles hold at most one battery subscription.
     */
    private var batteryDisposable: Disposable? = null
    internal var batteryProvider: NetworkStateObserver? = null

    /**
     * The adapters receive the list held at attach time. Assigning a new list here does not change
     * an adapter that is already attached; call attachAppLauncher or attachMiniAppLauncher again
     * to show it.
     */
    internal var appList: List<AppLauncherItem> = emptyList()
    /**
     * The adapters' click lambdas read this field when a click happens, so a later reassignment
     * also applies to launchers that are already attached.
     */
    @JvmField internal var onAppSelected: (AppLauncherItem) -> Unit = {}
    // The face's notificationEnabled, as ClockFaceObserverCoroutine stores it
    internal var isPlaying: Boolean = false

    //region Companion
    companion object Factory {

        /**
         * The order of steps matters. addObserver can call onResume synchronously if the owner is
         * already resumed, and that happens before the binding exists. The two coroutines use
         * Dispatchers.Main, which dispatches instead of running in place, so when create runs on
         * the main thread their bodies start after create returns. By then the binding and the
         * player are set.
         */
        fun create(
            application: Application,
            scope: LifecycleCoroutineScope,
            callerLifecycleOwner: LifecycleOwner,
            wallPaperComboDao: CoverScreenComboDao,
            clockFaceLayoutDao: ClockFaceDao,
            appLauncherDao: AppLauncherDao,
            callback: ClockFaceHost,
            onAppSelected: (AppLauncherItem) -> Unit,
            viewFactory: (Int, CellSpaceType, Pair<Int, Int>, Boolean) -> View,
        ): LiveClockFaceController {
            return LiveClockFaceController(
                application,
                scope,
                callerLifecycleOwner,
                wallPaperComboDao,
                clockFaceLayoutDao,
                appLauncherDao,
                callback,
                viewFactory,
                false
            ).apply {
                this.onAppSelected = onAppSelected

                // If the owner is already RESUMED, the lifecycle moves this observer up to that
                // state immediately. onResume then registers the tick receiver and the battery
                // subscription while binding is still null, so its UI writes do nothing.
                callerLifecycleOwner.lifecycle.addObserver(this)

                // Application has no activity theme, so the layout is inflated through a
                // ContextThemeWrapper. Theme attributes in the layout then resolve against
                // AppTheme.
                val binding = ClockFaceViewBinding.inflate(
                    LayoutInflater.from(
                        ContextThemeWrapper(application, R.style.AppTheme)
                    )
                )

                // ===== STEP 1: Prepare binding =====
                binding.run {
                    // Inside run, this is the binding, so this@apply is needed to reach the
                    // controller's field.
                    this@apply.binding = this
                }

                this@apply.telephonyManager =
                    application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                // The two calls are launched separately so they run concurrently on the main
                // thread. A call that keeps suspending does not hold back the other.
                scope.launch(Dispatchers.Main) {
                    observeClockFace(this@apply)
                }
                scope.launch(Dispatchers.Main) {
                    collectClockFaceFlow(this@apply)
                }

                this@apply.batteryProvider = NetworkStateObserver(application)

                // Each assertGreaterOrEqual call pairs a value passed to setBufferDurationsMs
                // below with the limit it is checked against. Both playback thresholds, 1500 and
                // 2000, are at least 0. minBufferMs, 3000, is at least each threshold.
                // maxBufferMs, 3000, is at least minBufferMs.
                this@apply.player = ExoPlayer.Builder(application).apply {
                    assertGreaterOrEqual(
                        1500,
                        0,
                        "bufferForPlaybackMs",
                        "0"
                    )
                    assertGreaterOrEqual(
                        2000,
                        0,
                        "bufferForPlaybackAfterRebufferMs",
                        "0"
                    )
                    assertGreaterOrEqual(
                        3000,
                        1500,
                        "minBufferMs",
                        "bufferForPlaybackMs"
                    )
                    assertGreaterOrEqual(
                        3000,
                        2000,
                        "minBufferMs",
                        "bufferForPlaybackAfterRebufferMs"
                    )
                    assertGreaterOrEqual(
                        3000,
                        3000,
                        "maxBufferMs",
                        "minBufferMs"
                    )
                    // The arguments are minBufferMs 3000, maxBufferMs 3000, bufferForPlaybackMs
                    // 1500 and bufferForPlaybackAfterRebufferMs 2000. With min equal to max, the
                    // player keeps about three seconds buffered. Playback starts once 1.5 s is
                    // loaded, or 2 s after a rebuffer.
                    setLoadControl(
                        DefaultLoadControl.Builder().setBufferDurationsMs(
                            3000,
                            3000,
                            1500,
                            2000
                        ).build()
                    )
                }.build()

                // The callback receives the whole controller, not the player built above. The
                // player field can later be replaced by showWallpaper or set to null by onDestroy.
                this@apply.binding?.videoSurface?.let {
                    it.addCallback(SurfaceCallback(this@apply)) // Add callback directly
                }
            }
        }



        // ---- RecyclerView for App Launcher ----
        fun attachAppLauncher(controller: LiveClockFaceController) {
            // The list is built on the Application context, not on the themed wrapper used for the
            // binding. This unthemed context is the one the adapter receives. The list scrolls
            // horizontally and is centred in its container.
            val recyclerView = controller.let { c -> RecyclerView(c.context) }.apply {
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)

                adapter = AppLauncherAdapter(
                    this.context,
                    controller.appList,
                    R.layout.single_app_launcher_clockface_provider
                ) {
                    controller.onAppSelected(it)
                }
            }.also { rv ->
                rv.layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
            }

            // Clearing the container first means repeated calls replace the list instead of
            // stacking several lists in the container.
            controller.binding?.appLauncherContainer?.removeAllViews()
            controller.binding?.appLauncherContainer?.addView(recyclerView)
        }

        // ---- Mini RecyclerView ----
        fun attachMiniAppLauncher(controller: LiveClockFaceController) {
            // Same construction as attachAppLauncher, but the list starts at the leading edge,
            // uses the mini item layout and goes into miniLauncherContainer.
            val recyclerView = RecyclerView(controller.context).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.START
                    }
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)

                adapter = AppLauncherAdapter(
                    this.context,
                    controller.appList,
                    R.layout.single_mini_app_launcher_item
                ) { appToLaunch ->
                    controller.onAppSelected(appToLaunch)
                }
            }

            controller.binding?.miniLauncherContainer?.removeAllViews()
            controller.binding?.miniLauncherContainer?.addView(recyclerView)
        }

        /**
         * Because this object is nested in the companion, the flag and the receiver are shared by
         * every controller in the process. Only the first controller to resume registers. Its
         * receiver updates only that controller's time, and a release from any controller
         * unregisters it.
         */
        object TimeTickReceiverHolder {
            var timeTickReceiver: BroadcastReceiver? = null
            var isReceiverRegistered = false
        }
    }
    //endregion

    //region property
    @JvmField var player: ExoPlayer? = null
    /**
     * This is the one listener showWallpaper attached to the current player. It is removed before
     * a new one is added, so repeated video wallpapers do not pile up listeners.
     */
    private var wallpaperListener: Player.Listener? = null
    internal var updateJob: Job? = null
    internal var isEnabled = true
    internal var isVisible = true
    //endregion

    internal val widgetViewFactory get() = viewFactory
    /**
     * Recomputed on every read. It returns (0, 0) until the content view has been measured.
     */
    internal val viewSize get() = getViewSize()
    fun attachAppLauncher() = Factory.attachAppLauncher(this)
    fun attachMiniAppLauncher() = Factory.attachMiniAppLauncher(this)
    // Shows the signal meter or the airplane / no-network icon while the face is shown
    suspend fun updateSignalStrength() = NetworkDataCollector(this).collectNetworkData()

    /**
     * Both values are 0 while the binding is null or before the first layout pass.
     */
    fun getViewSize(): Pair<Int, Int> {
        val width = binding?.clockFaceContent?.width ?: 0
        val height = binding?.clockFaceContent?.height ?: 0
        return Pair(width, height)
    }

    /**
     * Indexed as [col][row]. It starts empty, so it must be filled before isCellFree is called.
     */
    internal var slotOccupied: MutableList<Array<Boolean>> = arrayListOf()

    /**
     * Throws IndexOutOfBoundsException when col or row is outside the filled arrays. Otherwise it
     * returns true when the flag is false.
     */
    fun isCellFree(col: Int, row: Int): Boolean {
        return !slotOccupied[col][row]
    }

    // Adds the view to the parent and moves it onto the 4x4 grid cell named by its slot key
    fun placeView(parent: FrameLayout, slot: String, view: View,
                  cellWidth: Int?, cellHeight: Int?) {
        // 2. Define precise percentage positions based on actual grid
        val slotPositions = cellWidth?.let { width ->
            cellHeight?.let { height ->
                when (slot) {
                    "00" -> Pair(0f * width, 0f * height)
                    "01" -> Pair(0.25f * width, 0f * height)
                    "02" -> Pair(0.50f * width, 0f * height)
                    "03" -> Pair(0.75f * width, 0f * height)
                    "10" -> Pair(0f * width, 0.25f * height)
                    "11" -> Pair(0.25f * width, 0.25f * height)
                    "12" -> Pair(0.50f * width, 0.25f * height)
                    "13" -> Pair(0.75f * width, 0.25f * height)
                    "20" -> Pair(0f * width, 0.50f * height)
                    "21" -> Pair(0.25f * width, 0.50f * height)
                    "22" -> Pair(0.50f * width, 0.50f * height)
                    "23" -> Pair(0.75f * width, 0.50f * height)
                    "30" -> Pair(0f * width, 0.75f * height)
                    "31" -> Pair(0.25f * width, 0.75f * height)
                    "32" -> Pair(0.50f * width, 0.75f * height)
                    "33" -> Pair(0.75f * width, 0.75f * height)
                    else -> null
                }
            }
        }

// 3. Place exactly
        view.tag = slot
        // The tag is set and the view is added in every case. The view moves only when both sizes
        // are given and the slot is one of the sixteen keys.
        parent.addView(view)
        // The first digit of the key picks the row and the second picks the column, in quarters of
        // the sizes passed in. For slot "12" with 400×400, the view moves by (200, 100). The
        // offsets are added to the current x and y, so placing the same view again moves it
        // further.
        slotPositions?.let { (left, top) ->
            view.x += left
            view.y += top
        }


    }

    // Walks the slot list; it does not change anything yet
    @Suppress("UNREACHABLE_CODE")
    fun normalizeSlots(slots: ArrayList<Int>) {
        // An empty list returns before anything else runs.
        if (slots.isEmpty()) return

        slots.forEachIndexed { _, _ -> }
        return when {
            slots.size == 1 || slots.size == 2 -> {

                for (i in 0 until 5) {
                    if (slots.size == 1 && (i != 2)) {


                    } else if (slots.size == 2) {
                        if (i != 2) {


                        }
                    }

                }

            }


            slots.size > 2 && slots.size <5 -> {


                for (j in slots.size until 5) {
                }

            }

            else -> {}


        }
    }

    /**
     * A null wallpaper hides all four wallpaper views. Otherwise assetType picks the branch: 0 is
     * a still image, 2 a GIF, 3 an animated image, 1 a video and 4 a Lottie animation. Each branch
     * shows one view and hides the other three. Any other type leaves the views exactly as they
     * were.
     */
    fun showWallpaper(wallpaperInfo: WallPaperItem?) {
        if (wallpaperInfo == null) {

            this.binding?.videoSurface?.visibility = View.GONE
            this.binding?.zoomImage?.visibility = View.GONE
            this.binding?.zoomGif?.visibility = View.GONE
            this.binding?.lottieView?.visibility = View.GONE
        } else {
            val appContext = this.context
            when (wallpaperInfo.assetType) {

                0 -> {
                    binding?.apply {
                        this.zoomImage.visibility = View.VISIBLE
                        this.zoomGif.visibility = View.GONE
                        this.videoSurface.visibility = View.GONE
                        this.lottieView.visibility = View.GONE

                        // Each call builds a new Coil ImageLoader with the GIF decoder, so each
                        // loader starts with its own empty memory cache. The request is built from
                        // the view's themed context, while the loader uses the application
                        // context.
                        val loaderBuilder = ImageLoader.Builder(appContext)
                        val registryBuilder = ComponentRegistry.Builder()
                        registryBuilder.add(GifDecoder.Factory())
                        loaderBuilder.components(registryBuilder.build())
                        loaderBuilder.eventListener(ImageCallback(this, wallpaperInfo))
                        val loader = loaderBuilder.build()
                        val request = ImageRequest.Builder(zoomImage.context)
                        request.data(wallpaperInfo.assetUri)
                        request.target(zoomImage)
                        loader.enqueue(request.build())
                    }
                }

                2 -> {
                    binding?.apply {
                        this.zoomImage.visibility = View.GONE
                        this.zoomGif.visibility = View.VISIBLE
                        this.videoSurface.visibility = View.GONE
                        this.lottieView.visibility = View.GONE

                        val loaderBuilder = ImageLoader.Builder(appContext)
                        val registryBuilder = ComponentRegistry.Builder()
                        registryBuilder.add(GifDecoder.Factory())
                        loaderBuilder.components(registryBuilder.build())
                        loaderBuilder.eventListener(GifCallback(this, wallpaperInfo))
                        val loader = loaderBuilder.build()
                        val request = ImageRequest.Builder(zoomGif.context)
                        request.data(wallpaperInfo.assetUri)
                        request.target(zoomGif)
                        loader.enqueue(request.build())
                    }

                }

                3 -> {
                    binding?.apply {
                        this.zoomImage.visibility = View.GONE
                        this.zoomGif.visibility = View.VISIBLE
                        this.videoSurface.visibility = View.GONE
                        this.lottieView.visibility = View.GONE

                        val loaderBuilder = ImageLoader.Builder(appContext)
                        // Turning off hardware bitmaps keeps the decoded frames in ordinary
                        // memory. EXACT precision decodes at the target's exact size instead of
                        // allowing a larger image.
                        loaderBuilder.allowHardware(false)
                        loaderBuilder.precision(coil.size.Precision.EXACT)
                        val registryBuilder = ComponentRegistry.Builder()
                        registryBuilder.add(GifDecoder.Factory())
                        loaderBuilder.components(registryBuilder.build())
                        loaderBuilder.eventListener(AnimatedImageCallback(this, wallpaperInfo))
                        val loader = loaderBuilder.build()
                        val request = ImageRequest.Builder(zoomGif.context)
                        request.data(wallpaperInfo.assetUri)
                        request.target(zoomGif)
                        loader.enqueue(request.build())
                    }

                }

                1 -> {
                    val uri = wallpaperInfo.assetUri

                    binding?.apply {
                        this.videoSurface.visibility = View.VISIBLE
                        this.zoomImage.visibility = View.GONE
                        this.zoomGif.visibility = View.GONE
                        this.lottieView.visibility = View.GONE


                        // An existing player is reused with a WallpaperPlayerListener. Without
                        // one, a new player is built with the same 3000/3000/1500/2000 load
                        // control as in create, and a ZoomPlayerListener is attached.
                        if (player != null) {
                            val videoListener = WallpaperPlayerListener(this@LiveClockFaceController, this, wallpaperInfo)
                            // The previous listener comes off first so that only the new listener
                            // reacts to the new media.
                            wallpaperListener?.let { player?.removeListener(it) }
                            player?.addListener(videoListener)
                            wallpaperListener = videoListener
                            val dataSourceFactory =
                                DefaultDataSource.Factory(appContext.applicationContext)
                            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(MediaItem.fromUri(Uri.parse(uri)))
                            player?.setMediaSource(mediaSource)
                            player?.prepare()
                            // Repeat mode 1 is Player.REPEAT_MODE_ONE, which loops the single
                            // video without end.
                            player?.setRepeatMode(1)
                            player?.play()
                            player?.setPlayWhenReady(true)
                        } else {
                            this@LiveClockFaceController.player =
                                ExoPlayer.Builder(appContext).apply {
                                    assertGreaterOrEqual(
                                        1500, 0, "bufferForPlaybackMs",
                                        "0"
                                    )
                                    assertGreaterOrEqual(
                                        2000, 0,
                                        "bufferForPlaybackAfterRebufferMs",
                                        "0"
                                    )
                                    assertGreaterOrEqual(
                                        3000, 1500, "minBufferMs",
                                        "bufferForPlaybackMs"
                                    )
                                    assertGreaterOrEqual(
                                        3000, 2000, "minBufferMs",
                                        "bufferForPlaybackAfterRebufferMs"
                                    )
                                    assertGreaterOrEqual(
                                        3000, 3000, "maxBufferMs",
                                        "minBufferMs"
                                    )
                                    setLoadControl(
                                        DefaultLoadControl.Builder().setBufferDurationsMs(
                                            3000,
                                            3000,
                                            1500,
                                            2000
                                        ).build()
                                    )
                                }.build()
                            val videoListener = ZoomPlayerListener(this@LiveClockFaceController, this, wallpaperInfo)
                            player?.addListener(videoListener)
                            wallpaperListener = videoListener
                            // DefaultDataSource.Factory chooses a source by the URI's scheme, such
                            // as file, content, asset or http.
                            val dataSourceFactory =
                                DefaultDataSource.Factory(appContext)
                            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(MediaItem.fromUri(Uri.parse(uri)))
                            player?.setMediaSource(mediaSource)
                            player?.prepare()
                            player?.setRepeatMode(1)
                            player?.play()
                            player?.setPlayWhenReady(true)
                        }
                        // The seek runs after prepare in both paths. An endPoint of 5000 starts
                        // playback 5 s in, and null starts it at 0. Each repeat then restarts from
                        // the beginning of the media, not from endPoint.
                        player?.seekTo(wallpaperInfo.endPoint ?: 0L)
                    }
                }

                4 -> {
                    binding?.apply {
                        this.zoomImage.visibility = View.GONE
                        this.zoomGif.visibility = View.GONE
                        this.videoSurface.visibility = View.GONE
                        this.lottieView.visibility = View.VISIBLE


                        // The dimension resources are scaled by zoom, and a null zoom counts as
                        // 1.0. A 300 px width with zoom 1.5 gives 450 px.
                        val zoom = wallpaperInfo.zoom
                        // Calculate final dimensions using dimensions
                        val width =
                            (appContext.resources.getDimensionPixelSize(R.dimen.lottie_view_width) * (zoom
                                ?: 1.0F)).toInt()
                        val height =
                            (appContext.resources.getDimensionPixelSize(R.dimen.lottie_view_height) * (zoom
                                ?: 1.0F)).toInt()
                        val centeredParams = FrameLayout.LayoutParams(width, height)
                        lottieView.layoutParams = centeredParams

                        // placeLottie runs on a later main-thread message, after this method has
                        // set the new layout params and started the animation.
                        Handler(Looper.getMainLooper()).post { placeLottie(this, wallpaperInfo) }
                        // setAnimation(String) loads an asset by name, so the URI's string form
                        // must name a file in the app's assets.
                        this.lottieView.setAnimation(wallpaperInfo.assetUri.toString())
                        this.lottieView.repeatCount = LottieDrawable.INFINITE
                        this.lottieView.repeatMode = LottieDrawable.RESTART
                        this.lottieView.playAnimation()

                    }

                }
            }
        }
    }

    /**
     * A random wallpaper from the combo is loaded here, so the face shows a new wallpaper the next
     * time it appears. This call comes before the pause steps below. A video it starts is then
     * paused, and a Lottie animation it starts is cancelled, so the new wallpaper waits until
     * onResume.
     */
    fun release() {
        clockFace?.wallpaperCombo?.let { wallpapers ->
            showWallpaper(wallpapers.randomOrNull())
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The finally block clears the flag even then, so the next onResume registers
        // again.
        try {
            if (TimeTickReceiverHolder.isReceiverRegistered) {
                context.unregisterReceiver(TimeTickReceiverHolder.timeTickReceiver)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            TimeTickReceiverHolder.isReceiverRegistered = false
        }
        binding?.lottieView?.cancelAnimation()
        // The player is paused, not released, so onResume can continue the same media. Only
        // onDestroy releases it.
        player?.setPlayWhenReady(false)
        updateJob?.cancel()
        // The reference is cleared only when it is disposed here. A reference that is already
        // disposed stays set, and onResume's isDisposed check covers that case.
        if (batteryDisposable != null){
            if (!batteryDisposable!!.isDisposed){
                batteryDisposable?.dispose()
                batteryDisposable = null
            }
        }


    }

    override fun onResume(owner: LifecycleOwner) {
        if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // A new receiver is built on each resume, but it is kept and registered only when no
            // receiver is registered in the process.
            val timeTickReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // ACTION_TIME_TICK arrives once a minute. Any other action is ignored.
                    if (intent.action!!.compareTo(Intent.ACTION_TIME_TICK) == 0) {
                        updateTime()
                    }
                }
            }


            if (!TimeTickReceiverHolder.isReceiverRegistered) {
                TimeTickReceiverHolder.timeTickReceiver = timeTickReceiver
                context.registerReceiver(
                    timeTickReceiver,
                    IntentFilter(Intent.ACTION_TIME_TICK),
                    Context.RECEIVER_EXPORTED
                )
                TimeTickReceiverHolder.isReceiverRegistered = true
            }
            // This resumes the animation cancelled and the playback paused by release in onPause.
            binding?.lottieView?.playAnimation()
            player?.setPlayWhenReady(true)

            // Cancelling first keeps at most one updateJob running across repeated resumes.
            // The signal meter flag (ClockFaceObserverCoroutine keeps showSignalMeter in
            // useVideoClock) gates the signal reader.
            if (this@LiveClockFaceController.useVideoClock) {
                // The job is launched in the lifecycle scope, so it also ends when that scope is
                // cancelled.
                updateJob?.cancel()
                updateJob = lifecycleOwnerHolder.launch {
                    updateSignalStrength()
                }

            } else {
                this.updateJob?.cancel()
                // With the flag off, the signal job is stopped and both the notification container
                // and the airplane icon stay hidden.
                binding?.notificationContainer?.visibility = View.GONE
                binding?.airplaneIcon?.visibility = View.GONE
            }
            // Battery updates are read on the io scheduler and applied on the main thread. Only
            // the status name "CHARGING" sets isCharging; a status such as FULL shows as not
            // charging.
            if (batteryDisposable == null || batteryDisposable!!.isDisposed) {
                this.batteryDisposable =
                    RxBattery.observe(context)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { state ->
                            binding?.batteryMeter?.apply {
                                chargeLevel = state.level
                                isCharging = state.status.name == "CHARGING"
                            }
                        }
            }


            // Called right away so the clock shows the current minute without waiting up to a
            // minute for the next tick.
            updateTime()
        }
    }

    /**
     * Formats the current time with timeFormat and writes it to timeText. Nothing else in the
     * binding changes.
     */
    fun updateTime() {
        val time = timeFormat?.format(Date())
        val date: Date = Date()
        var dateFormatted: String =
            dateFormat.format(date)

        // When timeFormat is set, its output must contain a colon; otherwise get(1) on the next
        // line throws IndexOutOfBoundsException.
        var dateDayNumber = time?.split(":")?.get(0)
        var dateMonthYear = time?.split(":")?.get(1)
        binding?.timeText?.text = time
    }

    override fun onPause(owner: LifecycleOwner) {
        // Every pause runs the full release, so each resume starts the receiver, the jobs and the
        // subscriptions again from scratch.
        release()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Once the player is null, showWallpaper builds a new one for the next video. Clearing
        // wallpaperListener keeps a stale listener from being removed from that new player.
        player?.release()
        player = null
        wallpaperListener = null
    }

}
