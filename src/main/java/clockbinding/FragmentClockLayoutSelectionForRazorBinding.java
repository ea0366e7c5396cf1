package clockbinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of fragment_clock_layout_selection_for_razor (hand-written; the generated one is not
 * in the tree). ClockLayoutSelectionForRazorFragment builds it from the views it looks up.
 */
public final class FragmentClockLayoutSelectionForRazorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FloatingActionButton btnFabAddColorToLayout;
    public final RecyclerView rvClockFacesLayouts;

    public FragmentClockLayoutSelectionForRazorBinding(FrameLayout rootView, FloatingActionButton btnFabAddColorToLayout, RecyclerView rvClockFacesLayouts) {
        this.rootView = rootView;
        this.btnFabAddColorToLayout = btnFabAddColorToLayout;
        this.rvClockFacesLayouts = rvClockFacesLayouts;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
