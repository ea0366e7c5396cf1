package app.ui.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clockface.zflip.ClockFaceAdapter
import app.viewmodel.jobs.MainViewModel
import apps.garbenor.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Missing from the tree (ZFlipParentContainerFragment's first tab): the Z Flip clock layouts in
 * two columns; the layout picked is stored in the face.
 */
class ClockLayoutSelectionForZFlipFragment : Fragment() {
    var viewModel: MainViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = inflater.inflate(R.layout.fragment_clock_layout_selection_for_z_flip, container, false) as RecyclerView
        val date = Date()
        list.layoutManager = GridLayoutManager(requireContext(), 2)
        list.adapter = ClockFaceAdapter(requireContext(), SimpleDateFormat("hh:mm", Locale.US).format(date),
            SimpleDateFormat("EEE, dd MMMM", Locale.getDefault()).format(date), viewModel?.clockFaceLiveData?.value?.layoutID) { layoutId: Int ->
            viewModel?.updateLayoutIdInClockFace(layoutId)
        }
        return list
    }
}
