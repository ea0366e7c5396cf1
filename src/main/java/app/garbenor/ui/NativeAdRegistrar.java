/*
 * Runnable that makes the activity's ad layout visible and then registers its Audience Network
 * NativeAd for interaction. Registration uses the ad_unit container, the media and icon
 * MediaViews, and the clickable views list. adLayout and nativeAd are read when run executes, and
 * each is skipped on its own when null, so the layout can become visible while no ad is
 * registered.
 */
package app.garbenor.ui;

import android.view.View;

import apps.garbenor.R;
import apps.garbenor.VigratorAct;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdRegistrar implements Runnable {
    public final VigratorAct activity;
    public final List clickableViews;
    public final MediaView iconView;
    public final MediaView mediaView;

    /**
     * The media view comes before the icon view here and in registerViewForInteraction. Swapping
     * them would put each view in the other's slot.
     */
    public NativeAdRegistrar(VigratorAct vigratorAct, MediaView mediaView, MediaView iconView, ArrayList arrayList) {
        this.activity = vigratorAct;
        this.mediaView = mediaView;
        this.iconView = iconView;
        this.clickableViews = arrayList;
    }

    @Override
    public final void run() {
        int i10 = VigratorAct.defaultDisplayId;
        VigratorAct vigratorAct = this.activity;
        Intrinsics.checkNotNullParameter(vigratorAct, "this$0");
        MediaView media = this.mediaView;
        Intrinsics.checkNotNullParameter(media, "$nativeAdMedia");
        MediaView icon = this.iconView;
        Intrinsics.checkNotNullParameter(icon, "$nativeAdIcon");
        List list = this.clickableViews;
        Intrinsics.checkNotNullParameter(list, "$clickableViews");
        View view = vigratorAct.adLayout;
        if (view != null) {
            view.setVisibility(0);
        }
        NativeAd nativeAd = vigratorAct.nativeAd;
        if (nativeAd != null) {
            nativeAd.registerViewForInteraction(vigratorAct.findViewById(R.id.ad_unit), media, icon, list);
        }
    }
}
