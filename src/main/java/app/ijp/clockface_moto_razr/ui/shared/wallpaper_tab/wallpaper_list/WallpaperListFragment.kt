package app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_list

import android.Manifest
import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clockface.ClockFaceHost
import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo
import app.ijp.clockface_moto_razr.db.model.WallPaperItem
import app.viewmodel.jobs.MainViewModel
import app.wallpaper.callbacks.DescendingComboComparator
import app.wallpaper.selection.SelectedImagesAdapter
import apps.garbenor.R
import pub.devrel.easypermissions.EasyPermissions
import wallpaper.WallpaperTabLayoutNavHostFragment

/**
 * The wallpaper tab's start screen: the stored wallpaper combos, newest first. Each can be used
 * (ComboAddHandler), edited (ComboApplyHandler) or removed (WallpaperComboSelectedAction); the add
 * button picks new media from the gallery and opens them in the edit screen.
 */
class WallpaperListFragment : Fragment() {
    @JvmField var viewModel: MainViewModel? = null
    @JvmField var callback: ClockFaceHost? = null
    @JvmField val selectedWallpapers = ArrayList<WallPaperItem>()
    @JvmField val readImagesPermission = Manifest.permission.READ_MEDIA_IMAGES
    @JvmField val readVideoPermission = Manifest.permission.READ_MEDIA_VIDEO
    var progressDialog: Dialog? = null

    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { onMediaPicked(it) }
    private val askPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.values.all { granted -> granted }) openGalleryPicker()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tab = WallpaperTabLayoutNavHostFragment.of(this)
        viewModel = tab?.viewModel
        callback = tab?.settings
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wallpaper_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val combos = ComboAdapter()
        view.findViewById<RecyclerView>(R.id.rv_wallpaper_combos).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = combos
        }
        viewModel?.coverScreenWallPaperCombos?.observe(viewLifecycleOwner) {
            combos.items = it.sortedWith(DescendingComboComparator<CoverScreenWallPaperCombo>())
            combos.notifyDataSetChanged()
        }
        // WallpaperClickListener kind 0 (a dispatcher left out of the build). The split media
        // permissions exist from Android 13 (API 33); the dispatcher tested 31, where they are
        // never granted, so the picker could not open on Android 12.
        view.findViewById<View>(R.id.btn_add_wallpaper).setOnClickListener {
            val hasPermission = if (Build.VERSION.SDK_INT >= 33) EasyPermissions.hasPermissions(requireContext(), readImagesPermission, readVideoPermission)
            else EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
            if (hasPermission) openGalleryPicker() else requestStoragePermission()
        }
    }

    fun openGalleryPicker() {
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
    }

    fun requestStoragePermission() {
        askPermission.launch(if (Build.VERSION.SDK_INT >= 33) arrayOf(readImagesPermission, readVideoPermission)
            else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    /** The picked media become a new, unsaved combo (id -1) that opens in the edit screen. */
    private fun onMediaPicked(uris: List<Uri>) {
        if (uris.isEmpty()) return
        selectedWallpapers.clear()
        for (uri in uris) {
            val type = requireContext().contentResolver.getType(uri).orEmpty()
            // assetType 0 image, 1 video, 2 gif
            val assetType = if (type.startsWith("video")) 1 else if (type == "image/gif") 2 else 0
            selectedWallpapers.add(WallPaperItem(assetType, uri.toString(), null, null, 1.0f, null, null, null, null, null, null, null, null, null))
        }
        ComboApplyHandler(this).invoke(CoverScreenWallPaperCombo(ArrayList(selectedWallpapers)))
    }

    private inner class ComboAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<CoverScreenWallPaperCombo> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper_combo, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val combo = items[position]
            val row = holder.itemView
            row.findViewById<RecyclerView>(R.id.rv_combo_images).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = SelectedImagesAdapter(context, combo.wallpaperList.toMutableList(), false, -1, { }, { })
            }
            row.findViewById<View>(R.id.btn_use_combo).setOnClickListener { ComboAddHandler(this@WallpaperListFragment).invoke(combo) }
            row.findViewById<View>(R.id.btn_edit_combo).setOnClickListener { ComboApplyHandler(this@WallpaperListFragment).invoke(combo) }
            row.findViewById<View>(R.id.btn_delete_combo).setOnClickListener {
                WallpaperComboSelectedAction(this@WallpaperListFragment).invoke(combo, holder.bindingAdapterPosition)
            }
        }
    }
}
