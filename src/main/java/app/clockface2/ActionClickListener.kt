/*
 * Routes one View.OnClickListener to five different screen actions, chosen by actionId, and casts
 * target to the type each branch needs. Ids 0 and 3 open colour pickers. The colour chosen flows
 * through a listener into a view model or a settings callback. Id 1 builds or reuses the
 * fragment's media chooser dialog, and id 2 asks the engine for an update. Any other id guides the
 * user to background-running settings from the home page. Callers must pair each id with a target
 * of the matching type, or the cast throws ClassCastException.
 */
package app.clockface2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_list.WallpaperListFragment
import apps.garbenor.GarbeNorEngine
import apps.garbenor.R
import coloradapter.RecentColorsAdapter
import colorpicker.ColorListener
import colorpicker.ColorPickerDialog
import colorshape.ColorShape
import colorstore.RecentColorStore
import com.github.dhaval2404.colorpicker.ColorPickerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.home.HomePageFragment
import app.ui.listeners.ActionClickListener4
import app.ui.listeners.SwitchClickListener2
import app.garbenor.ui.CardColorSetter
import app.garbenor.ui.ColorPickListener
import app.garbenor.ui.ColorPickerHolder
import app.garbenor.ui.ColorSelectListener
import app.garbenor.ui.RecentColorClickListener
import app.garbenor.ui.SettingsFragment
import app.subscribe.billing.BillingSkus
import app.wallpaper.callbacks.WallpaperClickListener

/** Shared click listener; [actionId] selects which screen action runs on [target]. */
class ActionClickListener(val actionId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // A wrong actionId and target pair fails at the cast inside a branch, not at the when. Any
        // id outside 0 to 3, negative ones included, lands in the else branch.
        when (actionId) {
            0 -> {
                val fragment = target as ClockLayoutSelectionForRazorFragment
                // The fragment keeps the face's background colour in selectedLayoutId, so the
                // dialog opens on the current colour and uses it as its default.
                val color = fragment.selectedLayoutId
                val listener = object : ColorListener {
                    override fun onColorSelected(color: Int) {
                        fragment.viewModel?.updateBackgroundInClockFace(color)
                    }
                }
                val colorPickerDialog = ColorPickerDialog()
                colorPickerDialog.color = color
                colorPickerDialog.defaultColor = color
                colorPickerDialog.colors = null
                colorPickerDialog.listener = listener
                colorPickerDialog.show(
                    fragment.requireActivity().supportFragmentManager,
                    fragment.getString(R.string.color_dialog_single)
                )
                return
            }
            1 -> {
                val fragment = target as WallpaperListFragment
                val dialog = fragment.progressDialog
                // The dialog is built once and cached on the fragment, and later clicks reuse it.
                // A reused dialog that is not on screen is made cancelable again before it is
                // shown.
                if (dialog != null) {
                    if (!dialog.isShowing) {
                        dialog.setCancelable(true)
                    }
                } else {
                    val builder = MaterialAlertDialogBuilder(fragment.requireContext(), 0)
                    builder.setCancelable(true)
                    val dialogView = LayoutInflater.from(builder.context).inflate(R.layout.dialog_image_picker, null)
                    builder.setView(dialogView)
                    // Each picker button gets a listener bound to the fragment. The three use
                    // different listener classes, each with its own action id.
                    dialogView.findViewById<AppCompatImageButton>(R.id.btnGallery)
                        .setOnClickListener(WallpaperClickListener(0, fragment))
                    dialogView.findViewById<AppCompatImageButton>(R.id.btnGiphyPicker)
                        .setOnClickListener(SwitchClickListener2(1, fragment))
                    dialogView.findViewById<AppCompatImageButton>(R.id.btnAnimation)
                        .setOnClickListener(ActionClickListener4(1, fragment))
                    fragment.progressDialog = builder.create()
                }
                // The title is set on every click, for both a new and a reused dialog, before
                // show().
                fragment.progressDialog?.setTitle(fragment.getString(R.string.select_media_dialog_title))
                fragment.progressDialog?.show()
                return
            }
            2 -> {
                val engine = target as GarbeNorEngine
                engine.scheduleUpdate(false)
                return
            }
            3 -> {
                val fragment = target as SettingsFragment
                // The edge colour checkbox is cleared before the picker opens. The null check
                // covers a fragment whose binding is gone.
                val checkBox = fragment.fullBinding?.edgeColorCheckBox
                if (checkBox != null) {
                    checkBox.isChecked = false
                }
                val context = fragment.requireContext()
                context.getString(R.string.material_dialog_title)
                val positiveText = context.getString(R.string.material_dialog_positive_button)
                val negativeText = context.getString(R.string.material_dialog_negative_button)
                fragment.getString(R.string.pick_for_edge)
                val shape = ColorShape.SQAURE
                val colorChangeCallback = SettingsFragment.ColorChangeCallback(fragment)
                // The holder carries the button labels, the square shape and a ColorSelectListener
                // wrapping SettingsFragment.ColorChangeCallback. It is handed to the positive
                // button's listener below.
                val colorPickerHolder = ColorPickerHolder(
                    context, positiveText, negativeText, ColorSelectListener(colorChangeCallback), shape
                )
                val builder = MaterialAlertDialogBuilder(context, 0)
                builder.setNegativeButton(negativeText, null)
                val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null)
                builder.setView(dialogView)
                val colorPickerView = dialogView.findViewById<ColorPickerView>(R.id.colorPicker)
                val colorView = dialogView.findViewById<MaterialCardView>(R.id.colorView)
                val recentColorsRV = dialogView.findViewById<RecyclerView>(R.id.recentColorsRV)
                // The preview card and the picker both start at grey_500, and CardColorSetter then
                // keeps the card in step with the picker's colour.
                val defaultColor = ContextCompat.getColor(context, R.color.grey_500)
                colorView.setCardBackgroundColor(defaultColor)
                colorPickerView.setColor(defaultColor)
                colorPickerView.setColorListener(CardColorSetter(colorView))
                // Stored recent colours fill a wrapping Flexbox list. Tapping one goes through
                // ColorPickListener to the picker and the preview card.
                val recentColorStore = RecentColorStore(context)
                val recentColors = recentColorStore.loadColors()
                val recentColorsAdapter = RecentColorsAdapter(recentColors)
                recentColorsAdapter.shape = shape
                recentColorsAdapter.listener = ColorPickListener(colorPickerView, colorView)
                recentColorsRV.layoutManager = FlexboxLayoutManager(context)
                recentColorsRV.adapter = recentColorsAdapter
                // The positive button's listener receives the picker, the holder and the recent
                // colour store, so it can read the picker's colour on confirm.
                builder.setPositiveButton(
                    positiveText, RecentColorClickListener(colorPickerView, colorPickerHolder, recentColorStore)
                )
                val alertDialog = builder.create()
                alertDialog.show()
                // Dialog buttons exist only after show(), so the text colours are applied
                // afterwards. Here -1 and -2 are the positive and negative button ids, and
                // getButton may return null, hence the safe calls.
                val positiveColor = ContextCompat.getColor(alertDialog.context, R.color.positiveButtonTextColor)
                alertDialog.getButton(-1)?.setTextColor(positiveColor)
                val negativeColor = ContextCompat.getColor(alertDialog.context, R.color.negativeButtonTextColor)
                alertDialog.getButton(-2)?.setTextColor(negativeColor)
                return
            }
            else -> {
                val fragment = target as HomePageFragment
                // The first BillingSkus check leads to the RAM lock guide. If the second check is
                // false, the battery optimisation guide is shown through the presenter. Only when
                // the second check is true does the click open the system battery optimisation
                // settings directly.
                if (BillingSkus.isOppoDevice()) {
                    // Without a presenter the click does nothing.
                    val presenter = fragment.presenter ?: return
                    val title = fragment.getString(R.string.ram_lock_req_title)
                    val description = fragment.getString(R.string.lock_ram_desc)
                    presenter.openAppWithAction(
                        title, description, R.raw.lockram, HomePageFragment.LockSettingsLambda(fragment)
                    )
                    return
                }
                if (!BillingSkus.isVivo()) {
                    val presenter = fragment.presenter ?: return
                    val title = fragment.getString(R.string.ignore_bat_req_title)
                    val description = fragment.getString(R.string.ignore_bat_guide)
                    presenter.openAppWithAction(
                        title, description, R.raw.ibodem, HomePageFragment.IgnoreBatteryOptimizationLambda(fragment)
                    )
                    return
                }
                val intent = Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
                intent.addFlags(268435456)
                fragment.startActivity(intent)
                return
            }
        }
    }
}
