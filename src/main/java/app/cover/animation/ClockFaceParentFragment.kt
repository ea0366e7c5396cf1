/*
 * Hosts a clock-face editor screen with a live cover-screen preview, three tabs that swap child
 * fragments into one container, and a wallpaper preview player. When the view is created, the
 * wallpaper preview is attached, the tab listener is set up, and flows from MainViewModel are
 * collected. Each new face from clockFaceFlow inflates a preview card whose views are stored in
 * fields, so later time ticks, battery updates and signal updates can write to the current card.
 * onResume starts the minute-tick receiver, the battery subscription and the signal job, and
 * onPause stops them, so the two callbacks must stay paired.
 */
package app.cover.animation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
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

import apps.garbenor.R
import apps.ijp.coveros.databinding.FragmentMotorolaRazorClockFaceParentContainerBinding

import com.google.android.material.tabs.TabLayout

import eo.view.batterymeter.BatteryMeterView
import eo.view.signalstrength.SignalStrengthView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import app.clockface2.CardStyleProvider
import app.clockface2.ClockLayoutSelectionForRazorFragment
import dao.ClockFaceDao
import dao.CoverScreenComboDao
import app.clockface.ClockFaceHost
import app.preview.WallpaperPreviewController
import settings.ClockFaceSettingsFragment
import com.github.pwittchen.rxbattery.library.RxBattery
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import util.DrawableUtils
import app.viewmodel.jobs.MainViewModel
import wallpaper.WallpaperTabLayoutNavHostFragment

/**
 * Parent container fragment for clock face settings.
 * Sets up tabs for wallpaper selection and clock face editing.
 */
class ClockFaceParentFragment : Fragment() {

    /**
     * Set in onCreateView and read through safe calls everywhere else.
     */
    var binding: FragmentMotorolaRazorClockFaceParentContainerBinding? = null
    /**
     * viewModel and clockFaceHost are dereferenced with !! in onViewCreated and in the tab
     * listener, so both must be assigned before the view is created.
     */
    var viewModel: MainViewModel? = null
    var clockFaceHost: ClockFaceHost? = null
    var coverScreenComboDao: CoverScreenComboDao? = null
    var clockFaceDao: ClockFaceDao? = null
    var previewController: WallpaperPreviewController? = null
    var previewFragment: WallpaperTabLayoutNavHostFragment? = null

    /**
     * Latest battery values from the RxBattery stream, cached so that a newly inflated preview
     * card can show them at once instead of waiting for the next emission.
     */
    var batteryLevel: Int? = null
    var charging: Boolean? = null

    /**
     * These views belong to the most recently inflated preview card and are replaced each time a
     * differing face arrives, so the tick receiver and battery subscription always update the card
     * on screen.
     */
    var hourText: TextView? = null
    var minuteText: TextView? = null
    var fullDateText: TextView? = null
    var dayText: TextView? = null
    var signalStrength: SignalStrengthView? = null
    var batteryMeter: BatteryMeterView? = null
    var airplaneIcon: ImageView? = null

    var telephonyManager: TelephonyManager? = null
    var timeFormat: SimpleDateFormat? = null
    var currentFace: ClockFace? = null
    var timeTickReceiver: BroadcastReceiver? = null
    /**
     * Read only when a card is built: -1 and -10 pick an icon, and other values are mapped to a
     * percentage.
     */
    var signalLevel: Int? = null
    var faceApplied = false
    var batterySubscription: Disposable? = null
    /**
     * Decides whether onResume restarts the signal job; it is true until the first face sets it
     * from showSignalMeter.
     */
    var showPreview = true
    var clockJob: Job? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here, because the fragment manager attaches it itself.
        binding = FragmentMotorolaRazorClockFaceParentContainerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only here, while onPause just pauses it, so a paused fragment can
        // resume playback without creating a new controller.
        releasePreview()
    }

    // Stops the controller's posted updates and releases its player
    private fun releasePreview() {
        previewController?.let { controller ->
            controller.handler?.removeCallbacks(controller.updateRunnable)
            controller.player?.pause()
            controller.player?.release()
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume: removing the posted updateRunnable stops the repeating preview updates
        // while the fragment is not visible.
        previewController?.let { controller ->
            controller.handler?.removeCallbacks(controller.updateRunnable)
            controller.player?.pause()
        }
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when onPause runs before any successful registration, so
            // that case is caught and only logged.
            timeTickReceiver?.let { requireActivity().unregisterReceiver(it) }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        batterySubscription?.let {
            // (It was disposed only when already disposed, so it never was.)
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        // Stops the signal job started in onResume or by a face update, and it is started again on
        // the next resume.
        clockJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The same start-up is also done in onStart, so a normal start followed by a resume runs
        // updateRunnable and play twice.
        previewController?.let { controller ->
            controller.updateRunnable.run()
            controller.player?.prepare()
            controller.player?.play()
        }
        try {
            // Unregistering before registering keeps at most one registration of the same
            // receiver, even if onResume runs again without a matching onPause.
            timeTickReceiver?.let { requireActivity().unregisterReceiver(it) }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // ACTION_TIME_TICK is broadcast once a minute, so the preview clock text changes on minute
        // boundaries only. timeTickReceiver is created in onViewCreated, which runs before
        // onResume.
        requireActivity().registerReceiver(
            timeTickReceiver,
            IntentFilter(Intent.ACTION_TIME_TICK),
            Context.RECEIVER_EXPORTED
        )

        // The first resume starts the job because showPreview defaults to true, while a face with
        // showSignalMeter false stops it and hides both signal views.
        if (showPreview) {
            clockJob?.cancel()
            clockJob = lifecycleScope.launchWhenStarted { updateSignal() }
        } else {
            clockJob?.cancel()
            signalStrength?.visibility = View.GONE
            airplaneIcon?.visibility = View.GONE
        }

        // Battery state stream: emitted on an IO thread, observed on the main thread
        val context = requireContext()
        val receiverRef = Ref.ObjectRef<BroadcastReceiver>()
        receiverRef.element = null
        // Subscribing on the IO scheduler and observing on the main thread lets the callback touch
        // views directly. The Disposable is kept so that onPause can end the subscription.
        val batteryStates = RxBattery.observe(context)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        batterySubscription = batteryStates.subscribe { state ->
            batteryLevel = state.level
            // The enum name is compared as a string, so only a status named exactly CHARGING
            // counts as charging, and every other status sets false.
            charging = state.status.name == "CHARGING"
            batteryMeter?.let { meter ->
                meter.setChargeLevel(state.level)
                meter.setCharging(charging ?: false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        previewController?.let { controller ->
            controller.updateRunnable.run()
            controller.player?.prepare()
            controller.player?.play()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // This fragment instance is reused by tab 0, so returning to that tab shows the same
        // fragment object again.
        val wallpaperFragment = ClockLayoutSelectionForRazorFragment.newInstance(viewModel!!)
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.add(R.id.container_fragment, wallpaperFragment)
            ?.commit()

        previewFragment = WallpaperTabLayoutNavHostFragment.newInstance(
            clockFaceViewModel = viewModel!!,
            clockFaceHost = clockFaceHost!!,
            layoutId = 1
        )

        // The view can be created again while the fragment instance lives on, so the previous
        // controller's player is released before a new controller replaces it.
        releasePreview()
        previewController = WallpaperPreviewController.create(
            requireContext(),
            viewLifecycleOwner,
            viewModel!!
        )

        val previewView = previewController?.binding?.root
        // A View can have only one parent, and addView throws IllegalStateException otherwise, so
        // the preview root is detached from any earlier container first.
        if (previewView?.parent != null) {
            (previewView.parent as ViewGroup).removeView(previewView)
        }
        binding?.frameWallpaper?.addView(previewView)

        binding?.tabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        // Clears the view model's selection before the layout picker is shown
                        // again.
                        viewModel?.setSelectedItem(null)
                        activity?.supportFragmentManager
                            ?.beginTransaction()
                            ?.replace(R.id.container_fragment, wallpaperFragment)
                            ?.commit()
                    }
                    1 -> {
                        val fragmentManager = activity?.supportFragmentManager ?: return
                        // The fallback with layoutId 3 runs only if previewFragment is null, and
                        // in this flow it was already assigned the layoutId 1 instance above.
                        val fragment = previewFragment ?: WallpaperTabLayoutNavHostFragment.newInstance(
                            clockFaceViewModel = viewModel!!,
                            clockFaceHost = clockFaceHost!!,
                            layoutId = 3
                        )
                        fragmentManager
                            .beginTransaction()
                            .replace(R.id.container_fragment, fragment)
                            .commit()
                    }
                    2 -> {
                        val fragmentManager = activity?.supportFragmentManager ?: return
                        // A new settings fragment is created on every selection of tab 2, unlike
                        // the reused instances for tabs 0 and 1.
                        val settingsFragment = ClockFaceSettingsFragment.newInstance(viewModel!!, clockFaceHost!!)
                        fragmentManager
                            .beginTransaction()
                            .replace(R.id.container_fragment, settingsFragment)
                            .commit()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })


        binding?.btnFabNewRandom?.setOnClickListener(ParentContainerClickListener(0, this))
        // ClockFaceSwitchListener (missing) is written in place: the switch turns the face on or
        // off, and the change is stored.
        binding?.btnSwitch?.setOnCheckedChangeListener { _, enabled -> viewModel?.updateIsClockFaceEnabled(enabled) }

        // Produces a date such as "Mon, 05 June" in the default locale.
        val formatter = SimpleDateFormat("EEE, dd MMMM", Locale.getDefault())
        timeTickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // compareTo returning 0 means an exact match of the action string, and the !!
                // assumes the broadcast always carries an action.
                if (intent.action!!.compareTo(Intent.ACTION_TIME_TICK) == 0) {
                    val timeStr = timeFormat?.format(Date())
                    val dateStr = formatter.format(Date())
                    // With "HH:mm" at 14:05 the text is "14:05", so hour is "14" and minute is
                    // "05". With "hh:mm" the hour becomes "02".
                    val hour = timeStr?.split(":")?.get(0)
                    val minute = timeStr?.split(":")?.get(1)

                    hourText?.text = hour
                    minuteText?.text = minute
                    dayText?.text = dateStr
                    // The view stored in fullDateText receives the whole time string, not a date.
                    fullDateText?.text = timeStr
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Launched before the face collection below, which never returns (it was launched
            // after it and so never ran).
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // The emitted index is ignored; each emission only resyncs the switch with the
                // enabled flag of the face last seen.
                viewModel?.selectedIndex?.collect { _ ->
                    if (currentFace != null) {
                        binding?.btnSwitch?.isChecked = currentFace!!.isEnabled
                    }
                }
            }

            // collect suspends for as long as the flow is active, so any code after it in this
            // coroutine would not run while the flow keeps emitting.
            viewModel?.clockFaceFlow?.collect { face ->
                if (face == null) return@collect

                // The background colour is updated on every non-null emission, including when the
                // face is the same as the current one.
                binding?.mcTarget?.setBackgroundColor(face.backgroundColor)

                // && binds tighter than ||, so the card is rebuilt when no face has been seen yet
                // or when the new one differs by isSameFace. For example, on the first emission
                // currentFace is null and the card is built, and a later emission that counts as
                // the same face only changes the background.
                if (currentFace != null && !DrawableUtils.isSameFace(currentFace!!, face) || currentFace == null) {
                    binding?.btnSwitch?.isChecked = face.isEnabled
                    faceApplied = true
                    binding?.mcTarget?.setBackgroundColor(face.backgroundColor)
                    // A value of 0 gives a 12-hour clock, 1 gives a 24-hour clock, and any other
                    // value keeps the previous format.
                    timeFormat = when(face.timeFormat) {
                        0 -> SimpleDateFormat("hh:mm", Locale.getDefault())
                        1 -> SimpleDateFormat("HH:mm", Locale.getDefault())
                        else -> timeFormat
                    }

                    val date = Date()
                    val currentTime = timeFormat?.format(date).toString()
                    val currentDate = SimpleDateFormat("EEE, dd MMMM").format(date)

                    val style = CardStyleProvider.styleFor(face.layoutID)
                    val layoutResId = style.previewLayoutRes

                    val timeId = R.id.txtTimePreview_razor
                    val dateId = R.id.txtDatePreview_razor

                    // Each rebuild removes the old card and inflates a fresh one from the layout
                    // that the face's layoutID selects.
                    binding?.llPreview?.removeAllViews()
                    // Inflating with a null root means the card's root layout attributes are not
                    // applied until addView gives it default parameters.
                    val previewCard = layoutInflater.inflate(layoutResId, null)

                    val hourTextView = previewCard.findViewById<TextView>(R.id.txtTimePreview_hour_razor)
                    val minuteTextView = previewCard.findViewById<TextView>(R.id.txtTimePreview_minute_razor)
                    // The destructuring takes the first two parts of the split, for example
                    // "09:30" gives hour "09" and minute "30".
                    val (hour, minute) = currentTime.split(":")
                    hourTextView?.text = hour
                    minuteTextView?.text = minute

                    fullDateText = previewCard.findViewById(timeId)
                    fullDateText?.text = currentTime

                    dayText = previewCard.findViewById(dateId)
                    dayText?.text = currentDate

                    hourText = hourTextView
                    minuteText = minuteTextView
                    signalStrength = previewCard.findViewById(R.id.imgNetworkPreview_razor)
                    batteryMeter = previewCard.findViewById(R.id.batteryMeterPreview_razor)
                    airplaneIcon = previewCard.findViewById(R.id.img_airplane_razor)

                    // If no signal level is known yet, this block is skipped and the card keeps
                    // its layout's default visibility for these views.
                    signalLevel?.let { level ->
                        when (level) {
                            -1 -> {
                                // The -1 case reads the global airplane-mode setting: a non-zero
                                // value shows the airplane icon, and otherwise the no-network icon
                                // is shown in the same view.
                                val airplaneMode = Settings.Global.getInt(requireContext().contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
                                if (airplaneMode != 0) {
                                    signalStrength?.visibility = View.GONE
                                    airplaneIcon?.visibility = View.VISIBLE
                                    airplaneIcon?.setImageResource(R.drawable.airplanemode_active)
                                } else {
                                    signalStrength?.visibility = View.GONE
                                    airplaneIcon?.visibility = View.VISIBLE
                                    airplaneIcon?.setImageResource(R.drawable.ic_default_no_network)
                                }
                            }

                            -10 -> {
                                signalStrength?.visibility = View.GONE
                                airplaneIcon?.visibility = View.VISIBLE
                                airplaneIcon?.setImageResource(R.drawable.ic_default_no_network)
                            }

                            else -> {
                                signalStrength?.visibility = View.VISIBLE
                                airplaneIcon?.visibility = View.GONE
                                // Levels 0 to 4 map to 25-point steps, so level 3 becomes 75, and
                                // any other value falls back to 0.
                                val percentage = when (level) {
                                    0 -> 0
                                    1 -> 25
                                    2 -> 50
                                    3 -> 75
                                    4 -> 100
                                    else -> 0
                                }
                                signalStrength?.setSignalLevel(percentage)
                            }
                        }
                    }

                    // Applies the cached battery values to the new meter so that it is correct
                    // before the next battery emission.
                    batteryLevel?.let { level ->
                        batteryMeter?.let { meter ->
                            meter.setChargeLevel(level)
                            meter.setCharging(charging ?: false)
                        }
                    }

                    binding?.llPreview?.addView(previewCard)

                    // Because showSignalMeter is copied into showPreview, the next onResume
                    // follows the same choice for this face.
                    if (face.showSignalMeter) {
                        showPreview = true
                        clockJob?.cancel()
                        clockJob = lifecycleScope.launchWhenStarted { updateSignal() }
                    } else {
                        showPreview = false
                        clockJob?.cancel()
                        signalStrength?.visibility = View.GONE
                        airplaneIcon?.visibility = View.GONE
                    }

                    // Every text and icon on the card, including the battery meter's charging
                    // colour, is tinted with the face's single text colour.
                    hourText?.setTextColor(face.textColor)
                    minuteText?.setTextColor(face.textColor)

                    fullDateText?.setTextColor(face.textColor)
                    dayText?.setTextColor(face.textColor)

                    signalStrength?.setColor(face.textColor)
                    airplaneIcon?.setColorFilter(face.textColor)

                    batteryMeter?.setColor(face.textColor)
                    batteryMeter?.setChargingColor(face.textColor)
                }

                // Assigned after every non-null emission, including ones that did not rebuild the
                // card, so the next isSameFace check compares against the latest face.
                currentFace = face

            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The collector has an empty body, so each emitted value is received and discarded.
            viewModel?.wallpaperOffsets?.collect { }
        }

        // launchWhenStarted suspends collection while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel?.isEnabled?.collect { enabled ->
                if (enabled) {
                    binding?.txtPinch?.visibility = View.VISIBLE
                } else {
                    // When the face is disabled, the timeout is reset with "NA" and a list of
                    // three null values, and the pinch hint is hidden.
                    viewModel?.updateClockFaceTimeOut("NA", listOf<Float?>(null, null, null))
                    binding?.txtPinch?.visibility = View.GONE
                }
            }
        }
    }

}
