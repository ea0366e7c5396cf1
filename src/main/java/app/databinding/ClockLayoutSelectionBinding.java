package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import apps.garbenor.R;

/**
 * View binding of clock_layout_selection (hand-written; the generated one is not in the tree),
 * with the views ClockLayoutSelectionForZFlip5Fragment reads.
 */
public final class ClockLayoutSelectionBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView rvClockFacesLayouts;
    public final ImageView layout1;
    public final ImageView layout2;
    public final ImageView layout3;
    public final ImageView layout4;
    public final ImageView layout5;

    private ClockLayoutSelectionBinding(LinearLayout root) {
        this.root = root;
        this.rvClockFacesLayouts = root.findViewById(R.id.rv_clock_faces_layouts);
        this.layout1 = root.findViewById(R.id.layout1);
        this.layout2 = root.findViewById(R.id.layout2);
        this.layout3 = root.findViewById(R.id.layout3);
        this.layout4 = root.findViewById(R.id.layout4);
        this.layout5 = root.findViewById(R.id.layout5);
    }

    public static ClockLayoutSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clock_layout_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ClockLayoutSelectionBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
