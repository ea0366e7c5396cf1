package app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit

import android.app.Dialog
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.clockface.ClockFaceHost
import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo
import app.ijp.clockface_moto_razr.db.model.WallPaperItem
import app.viewmodel.jobs.MainViewModel
import app.wallpaper.selection.SelectedImagesAdapter
import apps.garbenor.R
import databinding.WallPaperBinding
import dordenia.ComboSubscriptionCoroutine
import dordenia.DordeNiaFragmentArgs
import dordenia.SecondaryActionClickListener
import dordenia.WallPaperRangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wallpaper.WallpaperTabLayoutNavHostFragment
import kotlin.jvm.internal.Ref

/**
 * The wallpaper tab's edit screen for one combo (DordeNiaFragmentArgs): the selected-images strip,
 * the edited item shown in the editor's preview (WallpaperPreviewController reads the view
 * model's selected item while isEditing is on), the Lottie theme sheet and saving.
 */
class DordeNiaFragment : Fragment() {
    @JvmField var viewModel: MainViewModel? = null
    @JvmField var clockFaceHost: ClockFaceHost? = null
    @JvmField var binding: WallPaperBinding? = null
    @JvmField var adapter: SelectedImagesAdapter? = null
    @JvmField var wallpaperAssetList: MutableList<WallPaperItem> = ArrayList()
    var wallpaperList: MutableList<WallPaperItem>
        get() = wallpaperAssetList
        set(value) { wallpaperAssetList = value }
    var currentCombo: CoverScreenWallPaperCombo? = null
    /** The edited video's play range and length, in ms (WallPaperRangeListener keeps them). */
    @JvmField var startPoint: Long = 0
    @JvmField var endPoint: Long = 0
    @JvmField var duration: Long = 0
    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tab = WallpaperTabLayoutNavHostFragment.of(this)
        viewModel = tab?.viewModel
        clockFaceHost = tab?.settings
        val combo = DordeNiaFragmentArgs.fromBundle(requireArguments()).currentWallPaperCombo
        viewModel?.mutableWallPaperCombo?.value = combo
        viewModel?.isEditing?.value = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val wallPaperBinding = WallPaperBinding.inflate(inflater, container, false)
        binding = wallPaperBinding
        return wallPaperBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val wallPaperBinding = binding ?: return
        wallPaperBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewLifecycleOwner.lifecycleScope.launch { ComboSubscriptionCoroutine(this@DordeNiaFragment, Ref.ObjectRef()).subscribe() }
        wallPaperBinding.rangeSlider.addOnChangeListener(WallPaperRangeListener(this))
        viewLifecycleOwner.lifecycleScope.launch { viewModel?.selectedWallPaper?.collect { showRange(it) } }
        wallPaperBinding.btnAnimation.setOnClickListener(SecondaryActionClickListener(0, this))
        wallPaperBinding.btnSaveWallpaper.setOnClickListener { saveCombo() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    // Left by back as well as by saving: the preview goes back to the clock face's own wallpaper.
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.isEditing?.value = false
        viewModel?.setSelectedItem(null)
    }

    /** The strip over the edited list; a tap or a removal selects the item shown in the preview. */
    fun setupAdapter() {
        val select: (WallPaperItem) -> Unit = { viewModel?.setSelectedWallPaper(it) }
        adapter = SelectedImagesAdapter(requireContext(), wallpaperList, true, DEFAULT_POSITION, select, select)
        binding?.recyclerView?.adapter = adapter
        wallpaperList.getOrNull(DEFAULT_POSITION)?.let(select)
    }

    /** A video (assetType 1) gets the range slider over its length; other items hide it. */
    private fun showRange(item: WallPaperItem?) {
        val slider = binding?.rangeSlider ?: return
        val length = if (item?.assetType == 1) item.duration ?: videoLength(item.assetUri) else null
        slider.visibility = if (length != null && length > 0) View.VISIBLE else View.GONE
        if (item == null || length == null || length <= 0) return
        duration = length
        slider.valueFrom = 0f
        slider.valueTo = length.toFloat()
        slider.values = listOf((item.startPoint ?: 0L).toFloat(), (item.endPoint ?: length).toFloat())
    }

    private fun videoLength(uri: String?): Long? = runCatching {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(requireContext(), Uri.parse(uri))
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
        } finally {
            retriever.release()
        }
    }.getOrNull()

    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * SwitchClickListener kind 1 (a dispatcher left out of the build): the edited item takes the
     * preview's pan and zoom, then the combo is stored (a new one, id -1, is inserted), made the
     * clock face's active list, and the screen returns to the list.
     */
    fun saveCombo() {
        val model = viewModel ?: return
        val combo = currentCombo
        if (combo == null || combo.wallpaperList.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.message_on_no_wallpaper_item_in_list), Toast.LENGTH_SHORT).show()
            return
        }
        val now = System.currentTimeMillis()
        model.applyWallPaperOffsets()
        model.selectedWallPaper.value?.let { model.saveWallpaperItem(it, "FAB BTN") }
        val items = model.wallPaperCombo.value?.wallpaperList ?: wallpaperList
        if (combo.id == -1) {
            combo.id = model.insertCombo(CoverScreenWallPaperCombo(now, items, 0)).toInt()
        } else {
            model.viewModelScope.launch(Dispatchers.IO) { model.coverScreenWallPaperComboDao.update(CoverScreenWallPaperCombo(now, items, combo.id)) }
        }
        model.updateActiveComboListInClockFace(items)
        model.isEditing.value = false
        model.setSelectedItem(null)
        findNavController().popBackStack()
    }

    companion object {
        /** The strip's first item is selected when the screen opens. */
        const val DEFAULT_POSITION = 0
    }
}
