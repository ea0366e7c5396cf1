/*
 * Shows a two-column grid of clock-face layouts and a button for choosing the face background
 * colour, and both write to a shared MainViewModel. onCreateView binds the views by hand and gives
 * the adapter the current time and date text. It also wires list clicks to
 * updateLayoutIdInClockFace. A coroutine tied to the view lifecycle then follows
 * selectedClockFace, copying its layout id and background colour into the fragment's fields and
 * the adapter's selection. viewModel is set only through newInstance, and while it is null clicks
 * and updates do nothing.
 */
package app.clockface2

import android.annotation.SuppressLint
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import apps.garbenor.R
import clockbinding.FragmentClockLayoutSelectionForRazorBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.flow.collectLatest
import app.colorpicker.ui.OnColorChangedListener
import app.ui.listeners.ColorPickerDialog
import app.viewmodel.jobs.MainViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ClockLayoutSelectionForRazorFragment : Fragment() {
    /**
     * Holds the face's background colour, not a layout id. The colour dialog reads it as both its
     * start and default colour.
     */
    var selectedLayoutId = 0
    var viewModel: MainViewModel? = null
    /**
     * Last layout id taken from the view model. It is passed to the adapter at creation and is
     * null before the first emission.
     */
    var selectedFaceId: Int? = null
    var binding: FragmentClockLayoutSelectionForRazorBinding? = null
    private val origin = PointF(0.0f, 0.0f)

    @SuppressLint("SimpleDateFormat")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_clock_layout_selection_for_razor, container, false)
        // missingId follows the view being looked up, so the exception below names the first one
        // not found.
        var missingId = R.id.btn_fab_add_color_to_layout
        val fab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.btn_fab_add_color_to_layout)
        if (fab != null) {
            missingId = R.id.rv_clock_faces_layouts
            val clockFacesRV = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_clock_faces_layouts)
            if (clockFacesRV != null) {
                binding = FragmentClockLayoutSelectionForRazorBinding(view as FrameLayout, fab, clockFacesRV)
                val date = Date()
                // hh is a 12-hour field, so 14:05 becomes "02:05". The adapter gets this time text
                // for its previews.
                val simpleDateFormat = SimpleDateFormat("hh:mm", Locale.US)
                val simpleDateFormat2 = SimpleDateFormat("hh mm", Locale.US)
                val format = simpleDateFormat.format(date)
                simpleDateFormat2.format(date)
                // No Locale is given here, so the default locale is used, which the
                // SimpleDateFormat lint suppression covers.
                val format3 = SimpleDateFormat("EEE, dd MMMM").format(date)
                binding?.rvClockFacesLayouts?.layoutManager = GridLayoutManager(requireContext(), 2)
                val adapter = ClockFaceAdapter(requireContext(), format, format3, selectedFaceId) { layoutId: Int ->
                    viewModel?.updateLayoutIdInClockFace(layoutId)
                }
                binding?.rvClockFacesLayouts?.adapter = adapter
                // ActionClickListener kind 0 (a shared dispatcher, left out), written in place: the
                // colour dialog opens on the face's background colour (also its default), and the
                // colour picked is stored as the new background.
                binding?.btnFabAddColorToLayout?.setOnClickListener {
                    ColorPickerDialog().also {
                        it.color = selectedLayoutId
                        it.defaultColor = selectedLayoutId
                        it.listener = OnColorChangedListener { color -> viewModel?.updateBackgroundInClockFace(color) }
                    }.show(requireActivity().supportFragmentManager, "single")
                }
                // launchWhenStarted suspends collection while the view is below STARTED.
                // collectLatest drops work for an older face when a newer one arrives.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    // Reflect the current clock face's layout and background in the list selection.
                    viewModel?.selectedClockFace?.collectLatest { face ->
                        if (face != null) {
                            selectedFaceId = face.layoutID
                            selectedLayoutId = face.backgroundColor
                            val currentAdapter = binding?.rvClockFacesLayouts?.adapter
                            if (currentAdapter != null) {
                                val faceId = selectedFaceId
                                if (faceId != null) {
                                    val clockFaceAdapter = currentAdapter as ClockFaceAdapter
                                    // The layout id is used directly as the adapter position, so
                                    // ids must match list order from 0. The whole list is redrawn
                                    // to move the highlight.
                                    clockFaceAdapter.selectedPosition = faceId
                                    clockFaceAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                // rootView is the inflated FrameLayout, so the fragment's view is the same object
                // that was inflated above.
                return binding?.rootView
            }
        }
        // Reached only when a view is missing. If the button is found but the RecyclerView is not,
        // the message names the RecyclerView's resource.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    companion object {
        const val INITIAL_INDEX = 0

        /** The Razr editor's clock-face list tab (it called this ClockFaceListFragment). */
        @JvmStatic
        fun newInstance(viewModel: MainViewModel) =
            ClockLayoutSelectionForRazorFragment().also { it.viewModel = viewModel }
    }
}
