/*
 * Builds a screen where the user picks one of five clock-face layouts and keeps the shown choice
 * in step with the view model. Taps on the five cards, or on items in the adapter's grid, send a
 * layout index to updateLayoutIdInClockFace. Two coroutines tied to the view lifecycle collect
 * clockFaceFlow: one pushes the stored layoutID into the adapter, and the other highlights the
 * matching card. Nothing in this class assigns viewModel, so it must be set before the view
 * starts; while it is null, every update and collection is skipped.
 */
package app.branoro.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ClockLayoutSelectionBinding
import app.viewmodel.jobs.MainViewModel
import apps.garbenor.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ClockLayoutSelectionForZFlip5Fragment : Fragment() {

    var binding: ClockLayoutSelectionBinding? = null
    var viewModel: MainViewModel? = null
    /**
     * Read only when the adapter is built, so a later onCreateView on the same fragment instance
     * starts the grid with the last collected layoutID.
     */
    var selectedLayoutIndex: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ClockLayoutSelectionBinding.inflate(inflater, container, false)
        val date =
            Date()
        val sdf =
            SimpleDateFormat(
                "hh:mm",
                Locale.US
            )
        val sdf2 =
            SimpleDateFormat(
                "hh mm",
                Locale.US
            )

        val sdf3 =
            SimpleDateFormat(
                "EEE, dd MMMM"
            )
        // At 14:05 this gives "02:05", because hh is a 12-hour field and no AM/PM marker is
        // printed.
        val hour = sdf.format(date)
        val min = sdf2.format(date)
        val date_ = sdf3.format(date)
        // The grid has two columns, so items fill rows of two.
        binding?.rvClockFacesLayouts?.layoutManager = GridLayoutManager(requireContext(), 2)
        // The time and date text is formatted once here and handed to the adapter; nothing in this
        // method reformats it while the screen stays open.
        binding?.rvClockFacesLayouts?.adapter =
            ClockFaceAdapter(requireContext(), hour, date_, selectedLayoutIndex) {
                viewModel?.updateLayoutIdInClockFace(it)
            }
        // collectLatest cancels the previous block when a new face arrives, and launchWhenStarted
        // holds collection while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel?.clockFaceFlow?.collectLatest {
                it?.let {
                    selectedLayoutIndex = it.layoutID
                    (binding?.rvClockFacesLayouts?.adapter as ClockFaceAdapter?)?.run {
                        // A face whose layoutID is null leaves the adapter's selectedPosition
                        // unchanged.
                        selectedLayoutIndex?.let { index ->
                            selectedPosition = index
                            refresh()
                        }
                    }
                }
            }
        }
        // The card indices 0 to 4 must match the cases in the highlight block below, or a tapped
        // card would not light up.
        binding?.layout1?.setOnClickListener {
            viewModel?.updateLayoutIdInClockFace(0)
        }
        binding?.layout2?.setOnClickListener {
            viewModel?.updateLayoutIdInClockFace(1)
        }
        binding?.layout3?.setOnClickListener {
            viewModel?.updateLayoutIdInClockFace(2)
        }
        binding?.layout4?.setOnClickListener {
            viewModel?.updateLayoutIdInClockFace(3)
        }
        binding?.layout5?.setOnClickListener {
            viewModel?.updateLayoutIdInClockFace(4)
        }

        // Highlight the card of the currently selected layout
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main
        ) {
            // All five backgrounds are cleared first so that at most one card stays highlighted.
            // Each cast requires the card's parent to be a RelativeLayout.
            viewModel?.clockFaceFlow?.collectLatest {
                (binding?.layout1?.parent as RelativeLayout).background = null
                (binding?.layout2?.parent as RelativeLayout).background = null
                (binding?.layout3?.parent as RelativeLayout).background = null
                (binding?.layout4?.parent as RelativeLayout).background = null
                (binding?.layout5?.parent as RelativeLayout).background = null
                // layoutID 0 to 4 selects layout1 to layout5; any other value leaves all five
                // cards without a background.
                // A null face (nothing stored yet) leaves every card plain; it was dereferenced
                // with !! here.
                when (it?.layoutID) {
                    // DEFAULT_LAYOUT_INDEX is 0, so layoutID 0 highlights layout1.
                    DEFAULT_LAYOUT_INDEX -> {
                        (binding?.layout1?.parent as RelativeLayout).background = requireContext().getDrawable(R.drawable.selected_layout_back)
                    }
                    1 -> {
                        (binding?.layout2?.parent as RelativeLayout).background = requireContext().getDrawable(R.drawable.selected_layout_back)
                    }
                    2 -> {
                        (binding?.layout3?.parent as RelativeLayout).background = requireContext().getDrawable(R.drawable.selected_layout_back)
                    }
                    3 -> {
                        (binding?.layout4?.parent as RelativeLayout).background = requireContext().getDrawable(R.drawable.selected_layout_back)
                    }
                    4 -> {
                        (binding?.layout5?.parent as RelativeLayout).background = requireContext().getDrawable(R.drawable.selected_layout_back)
                    }
                }
            }
        }
        return binding?.root
    }

    companion object {
        /**
         * Serves as the layoutID that maps to the first card.
         */
        const val DEFAULT_LAYOUT_INDEX = 0

    }

}
