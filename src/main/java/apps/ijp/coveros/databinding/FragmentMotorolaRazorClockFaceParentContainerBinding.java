package apps.ijp.coveros.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import apps.garbenor.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_motorola_razor_clock_face_parent_container (hand-written; the generated
 * one is not in the tree), with the views ClockFaceParentFragment reads.
 */
public final class FragmentMotorolaRazorClockFaceParentContainerBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialCardView mcTarget;
    public final FrameLayout frameWallpaper;
    public final FrameLayout llPreview;
    public final TextView txtPinch;
    public final SwitchMaterial btnSwitch;
    public final FloatingActionButton btnFabNewRandom;
    public final TabLayout tabLayout;
    public final FrameLayout containerFragment;

    private FragmentMotorolaRazorClockFaceParentContainerBinding(View view) {
        root = (LinearLayout) view;
        mcTarget = view.findViewById(R.id.mc_target);
        frameWallpaper = view.findViewById(R.id.frame_wallpaper);
        llPreview = view.findViewById(R.id.ll_preview);
        txtPinch = view.findViewById(R.id.txt_pinch);
        btnSwitch = view.findViewById(R.id.btn_switch);
        btnFabNewRandom = view.findViewById(R.id.btn_fab_new_random);
        tabLayout = view.findViewById(R.id.tab_layout);
        containerFragment = view.findViewById(R.id.container_fragment);
    }

    public static FragmentMotorolaRazorClockFaceParentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_motorola_razor_clock_face_parent_container, parent, attachToParent);
        return new FragmentMotorolaRazorClockFaceParentContainerBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
