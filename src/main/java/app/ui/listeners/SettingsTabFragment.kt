/*
 * Shows the clock face settings tab: it inflates the layout, binds the child views by hand, and
 * connects each control to an update call on a view model that the host assigns to the public
 * viewModel field. User edits go one way, from the listeners into the view model. Saved state
 * comes back through clockFaceFlow, which refreshes the controls and the cached colors and timeout
 * index. Those caches set the starting colors of the dialogs and let the timeout watcher ignore
 * text that only repeats saved state. Every view access goes through the nullable binding, so
 * nothing happens once onDestroyView has cleared it.
 */
package app.ui.listeners

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.flow.collectLatest
import app.viewmodel.jobs.MainViewModel
import apps.garbenor.R
import options.ClockFaceOptions
import databinding.SettingsTabBinding

class SettingsTabFragment : Fragment() {

    /**
     * Nothing in this class assigns it, and every use is null-safe, so controls have no effect
     * until a view model is set. The color listeners also read it through the fragment.
     */
    var viewModel: MainViewModel? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after they
     * are torn down.
     */
    private var binding: SettingsTabBinding? = null

    /**
     * Copied from the last saved face and used as the background dialog's starting color. It stays
     * black until the flow emits.
     */
    private var backgroundColor: Int = Color.BLACK

    private var textColor: Int = Color.WHITE

    /**
     * Timeout index of the last saved face. The dropdown watcher compares against it so it can
     * skip text that matches what is already stored.
     */
    private var selectedIndex: Int = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the view that is
        // returned.
        val view = inflater.inflate(R.layout.fragment_settings_tab, container, false)

        // Binds every required child view; stops at the first one that is missing.
        var missingId = R.id.background_color_picker
        // missingId is moved forward before each lookup. When a lookup fails and return@run leaves
        // the block, it still holds the id that was not found.
        run {
            val backgroundColorPicker = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = R.id.checkbox_remove_wallpaper_after_timeout
            val removeWallpaperCheckBox = ViewBindings.findChildViewById<CheckBox>(view, missingId) ?: return@run
            missingId = R.id.chip_12_hr
            val chip12Hr = ViewBindings.findChildViewById<Chip>(view, missingId) ?: return@run
            missingId = R.id.chip_24_hr
            val chip24Hr = ViewBindings.findChildViewById<Chip>(view, missingId) ?: return@run
            missingId = R.id.dropdown_clockface_timeout
            val clockFaceTimeoutDropdown = ViewBindings.findChildViewById<AutoCompleteTextView>(view, missingId) ?: return@run
            missingId = R.id.option_generL
            ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = R.id.switch_battery_percentage
            val batteryPercentageSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, missingId) ?: return@run
            missingId = R.id.switch_signal_meter
            val signalMeterSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, missingId) ?: return@run
            missingId = R.id.text_color_picker
            val textColorPicker = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run

            // This cast throws if the layout's root is not a FrameLayout.
            val root = view as FrameLayout
            binding = SettingsTabBinding(
                root,
                backgroundColorPicker,
                removeWallpaperCheckBox,
                chip12Hr,
                chip24Hr,
                clockFaceTimeoutDropdown,
                batteryPercentageSwitch,
                signalMeterSwitch,
                textColorPicker
            )
            // Returns from onCreateView itself, so the throw below runs only when a lookup failed.
            return root
        }
        // Example: if chip_24_hr is absent, missingId is R.id.chip_24_hr and the message gives
        // that resource's name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Opens the dialog at the cached color. The listener sends the pick to the view model, and
        // backgroundColor changes only when the flow emits the saved face.
        binding?.backgroundColorPicker?.setOnClickListener {
            ColorPickerDialog.newBuilder().apply {
                initialColor = backgroundColor
                showColorShades = true
            }.build()
                    .apply { setColorPickerDialogListener(BackgroundColorListener(this@SettingsTabFragment)) }
                    .show(parentFragmentManager, "dialog-color-picker")
        }

        binding?.textColorPicker?.setOnClickListener {
            ColorPickerDialog.newBuilder().apply {
                initialColor = textColor
                showColorShades = true
            }.build()
                    .apply { setColorPickerDialogListener(TextColorListener(this@SettingsTabFragment)) }
                    .show(parentFragmentManager, "dialog-color-picker")
        }

        // This also fires when the flow's isChecked assignment changes the state, which sends the
        // saved value straight back.
        binding?.removeWallpaperCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            viewModel?.updateRemoveWallpaperAfterTimeout(isChecked)
        }

        binding?.batteryPercentageSwitch?.setOnCheckedChangeListener { _, isChecked ->
            viewModel?.updateShowBatteryPercentage(isChecked)
        }

        binding?.signalMeterSwitch?.setOnCheckedChangeListener { _, isChecked ->
            viewModel?.updateShowSignalMeter(isChecked)
        }

        // 0 means 12-hour and 1 means 24-hour, matching the when over timeFormat below.
        binding?.chip12Hr?.setOnClickListener {
            viewModel?.updateTimeFormatInClockFace(0)
        }

        binding?.chip24Hr?.setOnClickListener {
            viewModel?.updateTimeFormatInClockFace(1)
        }

        binding?.clockFaceTimeoutDropdown?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // empty
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Text not found in timeoutOptions gives -1 and is ignored. For example, with a
                // saved index of 2, the flow setting option 2's text matches selectedIndex and
                // sends nothing, while picking option 3 sends 3.
                val selected = s?.toString()?.trim()
                val index = selected?.let { ClockFaceOptions.timeoutOptions.indexOf(it) } ?: -1
                if (index != -1 && index != selectedIndex) {
                    viewModel?.updateClockFaceTimeOutInClockFace(index)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // empty
            }
        })

        // Runs only while the view is at least started. collectLatest drops an unfinished refresh
        // when a newer face arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel?.clockFaceFlow?.collectLatest { savedFace ->
                if (savedFace != null) {
                    backgroundColor = savedFace.backgroundColor
                    textColor = savedFace.textColor
                    // Set before setText below, so the text watcher sees the new index and does
                    // not send it back.
                    selectedIndex = savedFace.clockFaceTimeout

                    binding?.backgroundColorPicker?.setCardBackgroundColor(backgroundColor)
                    binding?.textColorPicker?.setCardBackgroundColor(textColor)
                    binding?.batteryPercentageSwitch?.isChecked = savedFace.showBatteryPercentage
                    binding?.signalMeterSwitch?.isChecked = savedFace.showSignalMeter
                    binding?.removeWallpaperCheckBox?.isChecked = savedFace.isRemoveWallpaperAfterTimeoutEnabled

                    val adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        ClockFaceOptions.timeoutOptions
                    )

                    // clockFaceTimeout must be a valid index into timeoutOptions, or this line
                    // throws.
                    binding?.clockFaceTimeoutDropdown?.setText(ClockFaceOptions.timeoutOptions[savedFace.clockFaceTimeout])
                    binding?.clockFaceTimeoutDropdown?.setAdapter(adapter)
                    binding?.clockFaceTimeoutDropdown?.clearFocus()

                    // Any other value leaves both chips as they were.
                    when (savedFace.timeFormat) {
                        0 -> {
                            binding?.chip12Hr?.isChecked = true
                            binding?.chip24Hr?.isChecked = false
                        }
                        1 -> {
                            binding?.chip24Hr?.isChecked = true
                            binding?.chip12Hr?.isChecked = false
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        binding = null
    }

    companion object {

        const val TAB_POSITION = 0
    }
}
