/*
 * Dispatches a click by its integer type to one of several fragments or CoverOverride, casting
 * target to the class that type expects. Type 0 saves the wallpaper edits, then shows a media
 * picker dialog that is built once and reused on later clicks. The other branches each forward one
 * action: set layout id 4, show the edit text, open battery optimization settings, or hide the
 * drawer.
 */
package dordenia

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import app.ijp.clockface_moto_razr.db.model.WallPaperItem
import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit.DordeNiaFragment
import app.ui.home.HomePageFragment
import app.branoro.parent.ClockLayoutSelectionForZFlip5Fragment
import apps.garbenor.CoverOverride
import apps.garbenor.OverlayPermissionFragment
import apps.garbenor.R

class MultiClickListener(
    private val type: Int, private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> with(target as DordeNiaFragment) {
                // Offsets are applied before the selected item is written into the combo, and the
                // adapter's selected images then take the combo's current list.
                viewModel?.applyWallPaperOffsets()
                selectedItem?.let {
                    viewModel?.updateWallPaperInCombo(it, "New Media")
                }
                val wallpaperList = viewModel?.wallPaperCombo?.value?.wallpaperList
                wallpaperList?.let { adapter?.selectedImages = it as MutableList<WallPaperItem> }
                // An existing dialog is reused and, when hidden, made cancelable; only when dialog
                // is null is a new one built below and stored, so its layout and three button
                // listeners are set up once.
                dialog?.let {
                    if (!it.isShowing) {
                        it.setCancelable(true)
                    }
                } ?: run {
                    dialog = xk.b_2(requireContext(), 0).run {
                        a.k = true
                        val dialogLayout = LayoutInflater.from(context)
                            .inflate(R.layout.dialog_image_picker, null)
                        setView(dialogLayout)
                        val btnGallery =
                            dialogLayout.findViewById<AppCompatImageButton>(R.id.btnGallery)
                        btnGallery.setOnClickListener {
                            openGalleryPicker()
                        }
                        val btnGiphy =
                            dialogLayout.findViewById<AppCompatImageButton>(R.id.btnGiphyPicker)
                        btnGiphy.setOnClickListener {
                            openGiphyPicker()
                        }
                        val btnOpenAnim =
                            dialogLayout.findViewById<AppCompatImageButton>(R.id.btnAnimation)
                        btnOpenAnim.setOnClickListener {
                            openAnimationPreviewPage()
                        }
                        create()
                    }
                }
                // Title and show run on both paths, so a reused dialog is shown again with the
                // same title.
                dialog?.setTitle(getString(R.string.select_media_dialog_title))
                dialog?.show()
            }

            1 -> with(target as ClockLayoutSelectionForZFlip5Fragment) {
                viewModel?.updateLayoutIdInClockFace(4)
            }

            2 -> with(target as CoverOverride) {
                // A launchMode of 0 shows the text as a toast; any other value shows it in a
                // dialog.
                if (launchMode == 0) {
                    showToast(binding?.editText?.text.toString())
                } else {
                    showDialog(binding?.editText?.text.toString())
                }
            }

            3 -> with(target as OverlayPermissionFragment) {
                val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                // FLAG_ACTIVITY_NEW_TASK starts the battery optimization settings screen in a new
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            else -> with(target as HomePageFragment) {
                presenter?.hideDrawer()
            }
        }
    }

}
