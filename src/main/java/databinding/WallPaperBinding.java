package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import androidx.viewbinding.ViewBinding;

import apps.garbenor.R;

/**
 * View binding of wall_paper, the wallpaper edit screen (DordeNiaFragment): the selected-images
 * strip, the video range slider and its buttons (hand-written; the generated one is not in the tree).
 */
public final class WallPaperBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final RangeSlider rangeSlider;
    public final Button btnAnimation;
    public final Button btnSaveWallpaper;

    private WallPaperBinding(LinearLayout root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.rv_selected_images);
        this.rangeSlider = root.findViewById(R.id.range_slider);
        this.btnAnimation = root.findViewById(R.id.btn_animation);
        this.btnSaveWallpaper = root.findViewById(R.id.btn_save_wallpaper);
    }

    public static WallPaperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WallPaperBinding((LinearLayout) inflater.inflate(R.layout.wall_paper, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
