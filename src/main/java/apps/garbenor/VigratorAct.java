/*
 * Screen that sits in front of another app. It picks its layout through BillingSkus device checks,
 * shows the target app's icon on one of those layouts, wires two continue controls and loads a
 * native ad into the layout. The target's package name comes from the intent extra vleeeasE, and
 * launchTargetApp resolves that package's launch intent and starts it on display 1. The NativeAd
 * is kept in a field so that the load listener can check which ad arrived and onDestroy can
 * release it.
 */
package apps.garbenor;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;

import actions.ActivityClickListener;
import base.BaseActivity;
import app.subscribe.billing.BillingSkus;
import kotlin.Unit;
import listeners.LaunchClickListener;
import app.garbenor.ui.NativeAdRegistrar;

import java.util.ArrayList;

public final class VigratorAct extends BaseActivity {
    /**
     * Set in onCreate from R.id.native_sup and passed to AdOptionsView once the ad loads.
     */
    public NativeAdLayout adLayout;
    /**
     * Created in onCreate; onAdLoaded compares callbacks against it, and onDestroy destroys it.
     */
    public NativeAd nativeAd;
    public static final int defaultDisplayId = 0;

    /**
     * Returns without any action when the intent, its extras or the package extra is missing; when
     * the package has no launch intent, the start is skipped but the activity still finishes.
     */
    public final void launchTargetApp() {
        Intent incomingIntent = getIntent();
        String extra = "vleeeasE";
        if (incomingIntent != null) {
            Bundle bundle = incomingIntent.getExtras();
            String driver;
            if (bundle != null && (driver = bundle.getString(extra)) != null) {
                PackageManager manager = getPackageManager();
                Intent targetIntent = manager.getLaunchIntentForPackage(driver);
                if (targetIntent != null) {
                    ActivityOptions options = ActivityOptions.makeBasic();
                    // The options carry display id 1, so the target app opens on that display
                    // rather than on the current one.
                    options.setLaunchDisplayId(1);
                    startActivity(targetIntent, options.toBundle());
                }
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this first device group loads the target app's icon; the other two branches just
        // choose their own layouts.
        if (BillingSkus.isSamsung() || BillingSkus.isVivo()) {
            setContentView(R.layout.zigo_native_land);
            Intent incomingIntent = getIntent();
            String extra = "vleeeasE";
            if (incomingIntent != null) {
                Bundle bundle = incomingIntent.getExtras();
                String targetAppPackageName;
                if (bundle != null && (targetAppPackageName = bundle.getString(extra)) != null) {
                    try {
                        PackageManager packageManager = getPackageManager();
                        // getApplicationInfo throws NameNotFoundException for a package that is
                        // not installed; the catch below prints the trace and leaves the icon view
                        // as the layout defines it.
                        ApplicationInfo appInfo = packageManager.getApplicationInfo(targetAppPackageName, 0);
                        if (appInfo != null) {
                            PackageManager packageManager2 = getPackageManager();
                            Drawable drawable = packageManager2.getApplicationIcon(appInfo);
                            if (drawable != null) {
                                // Glide loads the Drawable into appToLaunchIcon, with
                                // DiskCacheStrategy.ALL set on the request.
                                Glide.with(this).load(drawable)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                        .into((ImageView) findViewById(R.id.appToLaunchIcon));
                            }
                        }
                    } catch (PackageManager.NameNotFoundException ex) {
                        Throwable e = ex;
                        e.printStackTrace();
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        } else if (BillingSkus.isOppoDevice()) {
            setContentView(R.layout.zigo_native_oppo);
        } else if (BillingSkus.isZeekrDevice()) {
            setContentView(R.layout.zigo_native_razr);
        }
        ((FrameLayout) findViewById(R.id.continueToLaunch)).setOnClickListener(new LaunchClickListener(2, this));
        ((MaterialButton) findViewById(R.id.continueButton)).setOnClickListener(new ActivityClickListener(3, this));
        this.adLayout = findViewById(R.id.native_sup);
        this.nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Callbacks for any Ad other than the one held in nativeAd are ignored.
                if (nativeAd != null && nativeAd.equals(ad)) {
                    NativeAdBase $this$unregisterView$iv = nativeAd;
                    if ($this$unregisterView$iv != null) {
                        // Unregistering first detaches any views registered with this ad earlier,
                        // so a repeated load does not leave old views bound to it.
                        $this$unregisterView$iv.unregisterView();
                    }
                    LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                    ViewGroup $this$addView$iv = adChoicesContainer;
                    AdOptionsView adOptionsView = new AdOptionsView(VigratorAct.this, nativeAd, adLayout);
                    // Clearing the container before adding keeps exactly one AdOptionsView in it,
                    // even if the ad loads more than once.
                    $this$addView$iv.removeAllViews();
                    $this$addView$iv.addView(adOptionsView, 0);
                    MediaView nativeAdIcon = findViewById(R.id.native_ad_icon);
                    MediaView nativeAdIcon2 = nativeAdIcon;
                    TextView nativeAdTitle = findViewById(R.id.native_ad_title);
                    TextView nativeAdTitle2 = nativeAdTitle;
                    MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
                    MediaView nativeAdMedia2 = nativeAdMedia;
                    TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
                    TextView nativeAdSocialContext2 = nativeAdSocialContext;
                    TextView nativeAdBody = findViewById(R.id.native_ad_body);
                    TextView nativeAdBody2 = nativeAdBody;
                    TextView nativeAdSponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
                    TextView nativeAdSponsoredLabel2 = nativeAdSponsoredLabel;
                    Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
                    Button it$iv$iv = nativeAdCallToAction;
                    nativeAdTitle2.setText(nativeAd.getAdvertiserName());
                    nativeAdBody2.setText(nativeAd.getAdBodyText());
                    nativeAdSocialContext2.setText(nativeAd.getAdSocialContext());
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so without a call to action the
                    // button keeps its space but is hidden.
                    it$iv$iv.setVisibility(nativeAd.hasCallToAction() ? 0 : 4);
                    it$iv$iv.setText(nativeAd.getAdCallToAction());
                    nativeAdSponsoredLabel2.setText(nativeAd.getSponsoredTranslation());
                    // Only the title and the call-to-action button go into the clickable list,
                    // which is passed to the registrar together with the media and icon views.
                    ArrayList clickableViews = new ArrayList();
                    clickableViews.add(nativeAdTitle2);
                    clickableViews.add(it$iv$iv);
                    // runOnUiThread runs the registration on the UI thread, at once when the
                    // callback already arrives there.
                    runOnUiThread(new NativeAdRegistrar(VigratorAct.this, nativeAdMedia2, nativeAdIcon2, clickableViews));
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        };
        NativeAd $this$buildLoadAdConfig$iv = this.nativeAd;
        // When either builder step returns null, loadAd receives null instead of a built config.
        NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder = $this$buildLoadAdConfig$iv.buildLoadAdConfig();
        NativeAdBase.NativeAdLoadConfigBuilder listenerConfigBuilder;
        // The listener is attached through the load config, so its callbacks apply only to this
        // load of nativeAd.
        $this$buildLoadAdConfig$iv.loadAd(nativeAdLoadConfigBuilder != null
                && (listenerConfigBuilder = nativeAdLoadConfigBuilder.withAdListener(adListener)) != null
                ? listenerConfigBuilder.build() : null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NativeAd $this$destroy$iv = this.nativeAd;
        // Releases the ad's SDK resources together with the activity; the null check covers a
        // field that was never set.
        if ($this$destroy$iv != null) {
            $this$destroy$iv.destroy();
        }
    }
}
