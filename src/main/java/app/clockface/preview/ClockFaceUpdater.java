/*
 * Applies the first clock face of an observed list to a ClockFacePreview. It stores the face, and
 * if the face is enabled it paints the background, picks one wallpaper at random and shows it in
 * one of four views by asset type. It then formats time and date, binds the layout, starts or
 * stops the signal collector and tints the status widgets. For every face, enabled or not, it
 * records whether the preview is initialized, refreshes the provider and schedules wallpaper
 * removal. It runs as the Function1 behind the observer that InitializeCoroutine registers. Its
 * only state across calls is the removal handler and the last video listener; everything else
 * lives in the preview.
 */
package app.clockface.preview;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import apps.garbenor.R;

import binding.PreviewContainer;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.GifDecoder;
import coil.request.ImageRequest;
import coil.size.Precision;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import app.clockface.zflip.ClockFaceType;
import app.clockface.zflip.ClockFaceTypeLookup;

import com.airbnb.lottie.LottieAnimationView;

import eo.view.batterymeter.BatteryMeterView;
import eo.view.signalstrength.SignalStrengthView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.Job;

import options.ClockFaceOptions;

public final class ClockFaceUpdater extends Lambda implements Function1 {
    /**
     * The preview that every call reads and writes: the face, player, job, time format and views
     * all live here, so this updater keeps no copy of the face.
     */
    public final ClockFacePreview preview;

    /**
     * A single handler kept across calls, so that removeCallbacksAndMessages(null) in a later call
     * can cancel the removal posted by an earlier call; a handler made fresh each call could not
     * reach it.
     */
    private final Handler removalHandler = new Handler(Looper.getMainLooper());

    /**
     * The listener this updater last attached to a reused player, kept so that it can be detached
     * before the next one is added; without it, each update would leave another listener bound to
     * an old wallpaper item. Only the reuse branch sets it.
     */
    private Player.Listener videoListener;

    public ClockFaceUpdater(ClockFacePreview clockFacePreview) {
        // Declares an arity of one for the Lambda base class, matching the single list argument of
        // invoke.
        super(1);
        this.preview = clockFacePreview;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // An empty list changes nothing: the face, views, timers and the removal handler stay as
        // they were, and Unit is returned.
        if (!list.isEmpty()) {
            ClockFace face = (ClockFace) CollectionsKt.first(list);
            ClockFacePreview clockFacePreview = this.preview;
            // The face is stored before the enabled check, so a disabled face still replaces the
            // previous one and later leaves initialized false.
            clockFacePreview.clockFace = face;
            if (face.isEnabled()) {
                PreviewContainer previewContainer = clockFacePreview.previewContainer;
                if (previewContainer != null) {
                    View backgroundView = previewContainer.backgroundView;
                    if (backgroundView != null) {
                        backgroundView.setBackgroundColor(((ClockFace) CollectionsKt.first(list)).getBackgroundColor());
                    }
                }
                List<WallPaperItem> wallpaperCombo = face.getWallpaperCombo();
                if (wallpaperCombo != null) {
                    int i;
                    // Pick a random wallpaper of the combo.
                    if (!wallpaperCombo.isEmpty()) {
                        // The indices of a three-item combo are 0..2, so this yields 0, 1 or 2
                        // with equal chance; an empty combo gives -1, which skips all the
                        // wallpaper handling below.
                        i = RangesKt.random(CollectionsKt.getIndices(wallpaperCombo), Random.Default);
                    } else {
                        i = -1;
                    }
                    if (i >= 0) {
                        // Since i comes from the list's own indices, i % size equals i: for
                        // example i = 2 with size 3 gives 2.
                        WallPaperItem wallPaperItem = wallpaperCombo.get(i % wallpaperCombo.size());
                        Integer assetType = wallPaperItem.getAssetType();
                        Context context = clockFacePreview.application;
                        // The asset type picks the branch: 0 uses imageView, 2 uses
                        // secondaryImageView, 1 uses the video surface, 3 uses secondaryImageView
                        // with its own loader settings, and 4 uses the Lottie view. A null or any
                        // other value touches no wallpaper view.
                        if (assetType == null || assetType.intValue() != 0) {
                            if (assetType == null || assetType.intValue() != 2) {
                                if (assetType == null || assetType.intValue() != 1) {
                                    if (assetType == null || assetType.intValue() != 3) {
                                        if (assetType != null && assetType.intValue() == 4) {
                                            PreviewContainer views = clockFacePreview.previewContainer;
                                            if (views != null) {
                                                // The three other views are hidden (8 is View.GONE)
                                                // before the Lottie view is shown (0 is
                                                // View.VISIBLE), so only one wallpaper view is
                                                // visible.
                                                views.imageView.setVisibility(8);
                                                views.secondaryImageView.setVisibility(8);
                                                views.surfaceView.setVisibility(8);
                                                LottieAnimationView lottieAnimationView = views.lottieView;
                                                lottieAnimationView.setVisibility(0);
                                                Float zoom = wallPaperItem.getZoom();
                                                float floatValue = zoom != null ? zoom.floatValue() : 1.0f;
                                                // Both dimensions are scaled by the item's zoom and
                                                // truncated to int. For example, a 300 px width
                                                // dimension with zoom 1.5 gives 450 px; a null zoom
                                                // keeps the plain dimensions.
                                                lottieAnimationView.setLayoutParams(new FrameLayout.LayoutParams((int) (((float) context.getResources().getDimensionPixelSize(R.dimen.lottie_view_width_z_flip)) * floatValue), (int) (((float) context.getResources().getDimensionPixelSize(R.dimen.lottie_view_height_z_flip)) * floatValue)));
                                                // placeLottie is posted to the main looper, so it
                                                // runs in a later message instead of inline, after
                                                // this call has set the new layout params.
                                                new Handler(Looper.getMainLooper()).post(() -> ClockFacePreview.placeLottie(views, wallPaperItem));
                                                // The asset uri string is used as the animation
                                                // name; String.valueOf turns a null uri into the
                                                // text "null".
                                                lottieAnimationView.setAnimation(String.valueOf(wallPaperItem.getAssetUri()));
                                                // A repeat count of -1 loops the animation without
                                                // end.
                                                lottieAnimationView.setRepeatCount(-1);
                                                lottieAnimationView.setRepeatMode(1);
                                                lottieAnimationView.playAnimation();
                                            }
                                        }
                                    } else {
                                        PreviewContainer views = clockFacePreview.previewContainer;
                                        if (views != null) {
                                            views.imageView.setVisibility(8);
                                            views.secondaryImageView.setVisibility(0);
                                            views.surfaceView.setVisibility(8);
                                            views.lottieView.setVisibility(8);
                                            String assetUri = wallPaperItem.getAssetUri();
                                            ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
                                            // Unlike the type 2 branch, this loader turns hardware
                                            // bitmaps off and requests exact precision, and it
                                            // reports its events to AnimatedImageLoadListener.
                                            loaderBuilder.allowHardware(false);
                                            loaderBuilder.precision(Precision.EXACT);
                                            ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
                                            // The GIF decoder is registered so that animated GIF
                                            // wallpapers decode as animations.
                                            registryBuilder.add(new GifDecoder.Factory(true));
                                            loaderBuilder.components(registryBuilder.build());
                                            loaderBuilder.eventListener(new AnimatedImageLoadListener(views, wallPaperItem));
                                            ImageLoader imageLoader = loaderBuilder.build();
                                            // The request targets secondaryImageView, the same
                                            // view that was just made visible, so the loaded image
                                            // lands in the only visible wallpaper view.
                                            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(views.secondaryImageView.getContext());
                                            requestBuilder.data(assetUri);
                                            requestBuilder.target(views.secondaryImageView);
                                            imageLoader.enqueue(requestBuilder.build());
                                        }
                                    }
                                } else {
                                    String assetUri = wallPaperItem.getAssetUri();
                                    PreviewContainer views = clockFacePreview.previewContainer;
                                    if (views != null) {
                                        views.surfaceView.setVisibility(0);
                                        views.imageView.setVisibility(8);
                                        views.secondaryImageView.setVisibility(8);
                                        views.lottieView.setVisibility(8);
                                        // scope is the preview's single ExoPlayer, which
                                        // SurfaceCallback and both video listeners also read.
                                        ExoPlayer scope = clockFacePreview.scope;
                                        // A player already exists, so it is reused. Its listener is
                                        // replaced and the new source is given to it, using the call
                                        // order of the new-player branch.
                                        if (scope != null) {
                                            if (this.videoListener != null) {
                                                scope.removeListener(this.videoListener);
                                            }
                                            this.videoListener = new WallpaperVideoListener(clockFacePreview, views, wallPaperItem);
                                            scope.addListener(this.videoListener);
                                            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context.getApplicationContext());
                                            Uri parse = Uri.parse(assetUri);
                                            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(parse));
                                            // The source is set before prepare, and repeat mode 1
                                            // repeats the one item, so the clip restarts by itself
                                            // when it ends.
                                            scope.setMediaSource(mediaSource);
                                            scope.prepare();
                                            scope.setRepeatMode(1);
                                            scope.play();
                                            scope.setPlayWhenReady(true);
                                        } else {
                                            // No player exists yet: this branch builds one with a
                                            // short buffer and stores it in the preview.
                                            ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
                                            // min 3000, max 3000, 1500 to start playback and 2000
                                            // after a rebuffer; the builder checks them as pairs.
                                            playerBuilder.setLoadControl(new DefaultLoadControl.Builder().setBufferDurationsMs(3000, 3000, 1500, 2000).build());
                                            // The player is stored in the preview before anything
                                            // else uses it, so the listener added next and
                                            // SurfaceCallback find it through provider.scope.
                                            clockFacePreview.scope = playerBuilder.build();
                                            ExoPlayer newPlayer = clockFacePreview.scope;
                                            // This listener is not stored in videoListener, so the
                                            // reuse branch above never removes it.
                                            newPlayer.addListener(new WallpaperVideoRetryListener(clockFacePreview, views, wallPaperItem));
                                            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
                                            Uri parse = Uri.parse(assetUri);
                                            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(parse));
                                            newPlayer.setMediaSource(mediaSource);
                                            newPlayer.prepare();
                                            newPlayer.setRepeatMode(1);
                                            newPlayer.play();
                                            newPlayer.setPlayWhenReady(true);
                                        }
                                        // Both branches end here, so a new or reused player starts
                                        // at the item's start point in milliseconds. For example,
                                        // a start point of 5000 begins five seconds in, and a null
                                        // start point begins at 0.
                                        ExoPlayer seekPlayer = clockFacePreview.scope;
                                        if (seekPlayer != null) {
                                            seekPlayer.seekTo(wallPaperItem.getStartPoint() != null ? wallPaperItem.getStartPoint().longValue() : 0);
                                        }
                                    }
                                }
                            } else {
                                PreviewContainer views = clockFacePreview.previewContainer;
                                if (views != null) {
                                    views.imageView.setVisibility(8);
                                    views.secondaryImageView.setVisibility(0);
                                    views.surfaceView.setVisibility(8);
                                    views.lottieView.setVisibility(8);
                                    String assetUri = wallPaperItem.getAssetUri();
                                    ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
                                    ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
                                    registryBuilder.add(new GifDecoder.Factory(true));
                                    loaderBuilder.components(registryBuilder.build());
                                    loaderBuilder.eventListener(new SecondaryImageLoadListener(views, wallPaperItem));
                                    ImageLoader imageLoader = loaderBuilder.build();
                                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(views.secondaryImageView.getContext());
                                    requestBuilder.data(assetUri);
                                    requestBuilder.target(views.secondaryImageView);
                                    imageLoader.enqueue(requestBuilder.build());
                                }
                            }
                        } else {
                            PreviewContainer views = clockFacePreview.previewContainer;
                            if (views != null) {
                                views.imageView.setVisibility(0);
                                views.secondaryImageView.setVisibility(8);
                                views.surfaceView.setVisibility(8);
                                views.lottieView.setVisibility(8);
                                String assetUri = wallPaperItem.getAssetUri();
                                ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
                                ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
                                registryBuilder.add(new GifDecoder.Factory(true));
                                loaderBuilder.components(registryBuilder.build());
                                loaderBuilder.eventListener(new ImageLoadListener(views, wallPaperItem));
                                ImageLoader imageLoader = loaderBuilder.build();
                                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(views.imageView.getContext());
                                requestBuilder.data(assetUri);
                                requestBuilder.target(views.imageView);
                                imageLoader.enqueue(requestBuilder.build());
                            }
                        }
                    }
                }
                // One Date serves both strings, so the time and the date describe the same
                // instant.
                Date date = new Date();
                int timeFormat = face.getTimeFormat();
                // Format 0 gives a 12-hour clock and 1 a 24-hour clock: 14:05 shows as "02:05" or
                // "14:05". Any other value keeps the preview's previous format.
                if (timeFormat != 0) {
                    if (timeFormat == 1) {
                        clockFacePreview.timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    }
                } else {
                    clockFacePreview.timeFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());
                }
                DateFormat currentFormat = clockFacePreview.timeFormat;
                // If no format has ever been set, String.valueOf turns the null result into the
                // text "null".
                String valueOf = String.valueOf(currentFormat != null ? currentFormat.format(date) : null);
                // Abbreviated weekday, two-digit day and full month name, using the default
                // locale.
                String format = new SimpleDateFormat("EEE, dd MMMM").format(date);
                Intrinsics.checkNotNullExpressionValue(format, "dayformat.format(dt)");
                // The layout id of the face picks a ClockFaceType. Its preview layout resource is
                // passed to bindPreview together with the ids of the time and date text views and
                // the two formatted strings.
                ClockFaceType typeOf = ClockFaceTypeLookup.typeOf(((ClockFace) CollectionsKt.first(list)).getLayoutID());
                this.preview.bindPreview(typeOf.previewLayoutRes, R.id.txtTimePreview, R.id.txtDatePreview, valueOf, format);
                if (face.getShowSignalMeter()) {
                    // Any running collector is cancelled before a new one is launched, so at most
                    // one NetworkDataCollector job is stored in the preview at a time.
                    Job job = clockFacePreview.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // launchWhenStarted ties the collector to the owner's started state.
                    clockFacePreview.job = clockFacePreview.owner.launchWhenStarted(new NetworkDataCollector(clockFacePreview, null));
                } else {
                    Job job = clockFacePreview.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // With the meter off, the job is cancelled and the signal view and airplane
                    // icon are hidden, so they show no stale values.
                    View signalView = clockFacePreview.signalView;
                    if (signalView != null) {
                        signalView.setVisibility(8);
                    }
                    ImageView airplaneIcon = clockFacePreview.airplaneIcon;
                    if (airplaneIcon != null) {
                        airplaneIcon.setVisibility(8);
                    }
                }
                TextView hourView = clockFacePreview.hourView;
                if (hourView != null) {
                    // The text color is applied to each status widget present; a null view is
                    // skipped.
                    hourView.setTextColor(face.getTextColor());
                }
                TextView minuteView = clockFacePreview.minuteView;
                if (minuteView != null) {
                    minuteView.setTextColor(face.getTextColor());
                }
                TextView topLabel = clockFacePreview.topLabel;
                if (topLabel != null) {
                    topLabel.setTextColor(face.getTextColor());
                }
                TextView bottomLabel = clockFacePreview.bottomLabel;
                if (bottomLabel != null) {
                    bottomLabel.setTextColor(face.getTextColor());
                }
                SignalStrengthView signalView = clockFacePreview.signalView;
                if (signalView != null) {
                    signalView.setColor(face.getTextColor());
                }
                ImageView airplaneIcon = clockFacePreview.airplaneIcon;
                if (airplaneIcon != null) {
                    airplaneIcon.setColorFilter(face.getTextColor());
                }
                BatteryMeterView batteryMeter = clockFacePreview.batteryMeter;
                if (batteryMeter != null) {
                    batteryMeter.setColor(face.getTextColor());
                }
                BatteryMeterView batteryMeter2 = clockFacePreview.batteryMeter;
                if (batteryMeter2 != null) {
                    // The battery meter uses the text color for its charging state as well, so the
                    // meter's color does not change while it charges.
                    batteryMeter2.setChargingColor(face.getTextColor());
                }
            }
            // The face was stored above, so this is true only when that face is enabled.
            ClockFace currentFace = clockFacePreview.clockFace;
            boolean z = false;
            if (currentFace != null && currentFace.isEnabled()) {
                z = true;
            }
            clockFacePreview.initialized = z;
            // refresh is called after the face and initialized flag are set, so the provider sees
            // the new state.
            clockFacePreview.provider.refresh();
            // The face's timeout setting is looked up in timeoutSeconds and converted to
            // milliseconds; a lookup result of 30 gives a delay of 30000 ms.
            long longValue = ((Number) ClockFaceOptions.timeoutSeconds.get(face.getClockFaceTimeout())).longValue() * 1000L;
            // A removal still pending from an earlier face is dropped.
            this.removalHandler.removeCallbacksAndMessages(null);
            if (face.isRemoveWallpaperAfterTimeoutEnabled()) {
                // The removal runs on the main looper after the delay, unless the next invoke
                // cancels it first.
                this.removalHandler.postDelayed(() -> ClockFacePreview.removeWallpaper(clockFacePreview), longValue);
            }
        }
        // Every path, including an empty list, returns Unit.
        return Unit.INSTANCE;
    }
}
