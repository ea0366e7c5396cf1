package app.garbenor.ui;

import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

public final class SamsungSwipeUpAnimator extends yq.l implements xq.l {
    public final OverlayPermissionFragment fragment;

    public SamsungSwipeUpAnimator(OverlayPermissionFragment overlayPermissionFragment) {
        super(1);
        this.fragment = overlayPermissionFragment;
    }

    /**
     * Offsets the Samsung swipe image vertically by translate_up_dimen_vivo, which getDimension
     * converts to pixels. Only the position changes; alpha is left untouched.
     */
    @Override
    public final Object b(Object obj) {
        ImageView imageView = (ImageView) obj;
        yq.k_2.g(imageView, "imgWidgetSwipeUpSamsung");
        imageView.setTranslationY(this.fragment.getResources().getDimension(R.dimen.translate_up_dimen_vivo));
        return kq.n.a;
    }
}
