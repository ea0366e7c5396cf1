/*
 * Builds and drives a wallpaper preview made of four stacked views: a still image, a GIF image, a
 * video surface and a Lottie animation. It shows the one that matches each saved item's asset
 * type. Factory.create inflates the layout, wires the zoom, surface and touch listeners and starts
 * the collectors. applyItem then switches views and loads the asset with Coil, ExoPlayer or
 * Lottie. Pan, zoom and drag results flow back to the view model through setWallpaperOffsets,
 * gated by the active flag, and for video a self-reposting Runnable polls the player every 100 ms
 * to loop a chosen span.
 */
package app.preview;

import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.ijp.clockface_moto_razr.clockFaceProvider.LottieFrameLayout;
import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import apps.garbenor.R;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.otaliastudios.zoom.ZoomImageView;
import com.otaliastudios.zoom.ZoomSurfaceView;

import databinding.PreviewHost;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import coil.decode.GifDecoder;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.size.Precision;

import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import kotlin.jvm.internal.Ref.FloatRef;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import app.viewmodel.jobs.MainViewModel;

import com.otaliastudios.zoom.ZoomEngine;

public final class WallpaperPreviewController {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final MainViewModel callback;
    /**
     * Set only by Factory.create; while it is null, applyItem changes no view for any asset type.
     */
    public PreviewHost binding;
    public ClockFace clockFace;
    public int mediaType;
    /**
     * Reports zoom and pan of the video surface with the tag "onUpdateVideo"; applyItem detaches
     * it on every video load.
     */
    public final ZoomEngine.Listener engineListener;
    /**
     * Replaced by a new Handler on the calling thread at each video load; the poller re-posts
     * itself through whatever handler is stored here at the time.
     */
    public Handler handler;
    /**
     * The seek target used when the loop wraps, filled from the item's start point.
     */
    public Long endPosition;
    /**
     * The loop limit checked by the poller, filled from the item's end point; while it is null the
     * poller never seeks.
     */
    public Long startPosition;
    public final Runnable positionPoller;
    /**
     * Built on the first video load and reused for every later one; it is null until then, so the
     * surface callback attaches nothing and the poller reads position 0.
     */
    public ExoPlayer player;
    public float scale;
    public float previousX;
    public float previousY;
    /**
     * Gate read by the drag listener, the image zoom listener and the video zoom listener; while
     * it is false, none of them report anything.
     */
    public boolean active;
    /**
     * The listener added on a reused player, kept so the next video load can remove it before
     * adding a fresh one.
     */
    private VideoSurfaceListener videoSurfaceListener;

    public WallpaperPreviewController(Context context, LifecycleOwner lifecycleOwner, MainViewModel callback) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.scale = 1.0f;
        this.engineListener = new ZoomEngine.Listener() {
            @Override
            public final void onUpdate(ZoomEngine engine, Matrix matrix) {
                Intrinsics.checkNotNullParameter(engine, "engine");

                WallpaperPreviewController previewController = WallpaperPreviewController.this;

                if (previewController.active) {
                    // Sent whenever the controller is active, in the order zoom, panX, panY.
                    ArrayList offsets = CollectionsKt.arrayListOf(new Float[]{Float.valueOf(engine.getZoom()), Float.valueOf(engine.getPanX()), Float.valueOf(engine.getPanY())});
                    previewController.callback.setWallpaperOffsets("onUpdateVideo", offsets);
                }
            }

            @Override
            public final void onIdle(ZoomEngine engine) {
                Intrinsics.checkNotNullParameter(engine, "engine");
            }
        };
        // Loops a video between two points without the player's own repeat mode. Each run compares
        // the position with startPosition and seeks to endPosition once that limit is reached,
        // then schedules itself again 100 ms later.
        this.positionPoller = new Runnable() {
            @Override
            public final void run() {
                WallpaperPreviewController previewController = WallpaperPreviewController.this;
                try {
                    Number number = previewController.startPosition;
                    if (number != null) {
                        long limit = number.longValue();
                        ExoPlayer layoutObserver = previewController.player;
                        long currentPosition = layoutObserver != null ? layoutObserver.getCurrentPosition() / 100 : 0L;
                        // Both sides are compared in hundreds using integer division. For a limit
                        // of 5000 the threshold is 50 - 1 = 49, so a position of 4900 (49)
                        // triggers the seek while 4899 (48) does not. Math.abs makes a negative
                        // limit act like its positive value.
                        if (currentPosition >= Math.abs(limit / 100) - 1) {
                            Number number2 = previewController.endPosition;
                            if (number2 != null) {
                                long seekPosition = number2.longValue();
                                ExoPlayer basePlayer = previewController.player;
                                if (basePlayer != null) {
                                    basePlayer.seekTo(seekPosition);
                                }
                            }
                        }
                    }
                } finally {
                    // The finally block re-posts even when the check throws, so the chain keeps
                    // going until the handler is null or removeCallbacks is called with this same
                    // Runnable.
                    Handler handler = previewController.handler;
                    if (handler != null) {
                        handler.postDelayed(this, 100L);
                    }
                }
            }
        };
    }

    /**
     * Switches the preview to the item's asset type. Type 0 loads a still image into the image
     * view, 2 loads into the GIF view, and 3 loads into the GIF view with hardware bitmaps off and
     * exact sizing. Type 1 plays the asset as video and 4 plays it as a Lottie animation. Each
     * branch first makes its own view visible and hides the other three. A null item hides all
     * four views, and any other type value leaves the views as they are.
     */
    public static final void applyItem(WallpaperPreviewController wallpaperPreviewController, WallPaperItem wallPaperItem) {
        Integer tinyTint;
        PreviewHost previewHost = wallpaperPreviewController.binding;
        if (previewHost != null && wallPaperItem == null) {
            ((ZoomSurfaceView) previewHost.zoomSurfaceVideo).setVisibility(View.GONE);
            ((ZoomImageView) previewHost.myZoomageViewImage).setVisibility(View.GONE);
            ((ZoomImageView) previewHost.myZoomageViewGif).setVisibility(View.GONE);
            ((LottieAnimationView) previewHost.lottieInParentPreview).setVisibility(View.GONE);
        }
        if (wallPaperItem != null) {
            tinyTint = wallPaperItem.getAssetType();
        } else {
            tinyTint = null;
        }

        Context context = wallpaperPreviewController.context;
        // The Integer unboxes for the == comparison with an int literal, and the null check before
        // it keeps that from throwing a NullPointerException.
        if (tinyTint != null && tinyTint == 0) {
            PreviewHost previewHost2 = wallpaperPreviewController.binding;
            if (previewHost2 != null) {
                ZoomImageView myZoomageViewImage = (ZoomImageView) previewHost2.myZoomageViewImage;
                myZoomageViewImage.setVisibility(View.VISIBLE);
                ((ZoomImageView) previewHost2.myZoomageViewGif).setVisibility(View.GONE);
                ((ZoomSurfaceView) previewHost2.zoomSurfaceVideo).setVisibility(View.GONE);
                ((LottieAnimationView) previewHost2.lottieInParentPreview).setVisibility(View.GONE);

                String assetUri = wallPaperItem.getAssetUri();

                // Each call builds a new ImageLoader with a GIF decoder and an event listener
                // bound to this item, then enqueues an asynchronous request whose target is the
                // view.
                ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
                ComponentRegistry.Builder componentRegistryBuilder = new ComponentRegistry.Builder();
                // Add the GIF decoder factory
                componentRegistryBuilder.add(new GifDecoder.Factory());
                loaderBuilder.components(componentRegistryBuilder.build());

                loaderBuilder.eventListener(new GifImageListener(previewHost2.myZoomageViewImage, wallPaperItem));

                ImageLoader imageLoader = loaderBuilder.build();

                ImageRequest.Builder builder = new ImageRequest.Builder(myZoomageViewImage.getContext());
                builder.data(assetUri);
                builder.target(myZoomageViewImage);
                ImageRequest request = builder.build();

                imageLoader.enqueue(request);
            }
        } else if (tinyTint != null && tinyTint == 2) {
            PreviewHost previewHost3 = wallpaperPreviewController.binding;
            if (previewHost3 != null) {
                ((ZoomImageView) previewHost3.myZoomageViewImage).setVisibility(View.GONE);
                ZoomImageView myZoomageViewGif = (ZoomImageView) previewHost3.myZoomageViewGif;
                myZoomageViewGif.setVisibility(View.VISIBLE);
                ((ZoomSurfaceView) previewHost3.zoomSurfaceVideo).setVisibility(View.GONE);
                ((LottieAnimationView) previewHost3.lottieInParentPreview).setVisibility(View.GONE);
                String assetUri = wallPaperItem.getAssetUri();

                ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);

                ComponentRegistry.Builder componentRegistryBuilder = new ComponentRegistry.Builder();
                // Add the GIF decoder factory
                componentRegistryBuilder.add(new GifDecoder.Factory());
                loaderBuilder.components(componentRegistryBuilder.build());

                loaderBuilder.eventListener(new GifImageListener(previewHost3, wallPaperItem));

                ImageLoader imageLoader = loaderBuilder.build();

                ImageRequest.Builder builder = new ImageRequest.Builder(myZoomageViewGif.getContext());
                builder.data(assetUri);
                builder.target(myZoomageViewGif);
                ImageRequest request = builder.build();

                imageLoader.enqueue(request);
            }
        } else if (tinyTint != null && tinyTint == 1) {
            String assetUri = wallPaperItem.getAssetUri();

            PreviewHost previewHost4 = wallpaperPreviewController.binding;
            if (previewHost4 != null) {
                ZoomSurfaceView zoomSurfaceView = (ZoomSurfaceView) previewHost4.zoomSurfaceVideo;
                zoomSurfaceView.setVisibility(View.VISIBLE);
                ((ZoomImageView) previewHost4.myZoomageViewImage).setVisibility(View.GONE);
                ((ZoomImageView) previewHost4.myZoomageViewGif).setVisibility(View.GONE);
                ((LottieAnimationView) previewHost4.lottieInParentPreview).setVisibility(View.GONE);

                // The item's start point goes to endPosition, used as the seek target, and its end
                // point goes to startPosition, used by the poller as the loop limit.
                wallpaperPreviewController.endPosition = wallPaperItem.getStartPoint();
                wallpaperPreviewController.startPosition = wallPaperItem.getEndPoint();
                ZoomEngine engine = zoomSurfaceView.getEngine();
                // Detach the video engine listener
                engine.removeListener(wallpaperPreviewController.engineListener);
                ExoPlayer currentPlayer = wallpaperPreviewController.player;
                // An existing player is reused for the new source, and the previous surface
                // listener is replaced by a new one on each call.
                if (currentPlayer != null) {
                    if (wallpaperPreviewController.videoSurfaceListener != null) {
                        currentPlayer.removeListener(wallpaperPreviewController.videoSurfaceListener);
                    }
                    VideoSurfaceListener videoSurfaceListener = new VideoSurfaceListener(wallpaperPreviewController, previewHost4);
                    wallpaperPreviewController.videoSurfaceListener = videoSurfaceListener;
                    currentPlayer.addListener(videoSurfaceListener);

                    // The asset is loaded as a single progressive media source from the parsed
                    // URI; DefaultDataSource picks a reader for the URI's scheme.
                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
                    Uri uri = Uri.parse(assetUri);

                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                    ExoPlayer layoutObserver = wallpaperPreviewController.player;
                    if (layoutObserver != null) {
                        layoutObserver.setMediaSource(mediaSource);
                    }
                    ExoPlayer layoutObserver2 = wallpaperPreviewController.player;
                    if (layoutObserver2 != null) {
                        layoutObserver2.prepare();
                    }
                    ExoPlayer layoutObserver3 = wallpaperPreviewController.player;
                    if (layoutObserver3 != null) {
                        // REPEAT_MODE_OFF, because looping is done by the poller seeking back
                        // rather than by the player.
                        layoutObserver3.setRepeatMode(0);
                    }
                    ExoPlayer layoutObserver4 = wallpaperPreviewController.player;
                    if (layoutObserver4 != null) {
                        layoutObserver4.play();
                    }
                    ExoPlayer layoutObserver5 = wallpaperPreviewController.player;
                    if (layoutObserver5 != null) {
                        layoutObserver5.setPlayWhenReady(true);
                    }
                } else {
                    ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
                    // Buffer settings in ms: a minimum and maximum buffer of 3000, 1500 buffered
                    // before playback starts and 2000 after a rebuffer.
                    playerBuilder.setLoadControl(new DefaultLoadControl.Builder().setBufferDurationsMs(3000, 3000, 1500, 2000).build());

                    ExoPlayer newPlayer = wallpaperPreviewController.player = playerBuilder.build();
                    // This listener is not kept in videoSurfaceListener; the reuse branch removes
                    // only the listener stored there.
                    VideoSurfaceReadyListener videoSurfaceReadyListener = new VideoSurfaceReadyListener(wallpaperPreviewController, previewHost4);
                    newPlayer.addListener(videoSurfaceReadyListener);

                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
                    Uri uri = Uri.parse(assetUri);

                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                    ExoPlayer layoutObserver = wallpaperPreviewController.player;
                    if (layoutObserver != null) {
                        layoutObserver.setMediaSource(mediaSource);
                    }
                    ExoPlayer layoutObserver2 = wallpaperPreviewController.player;
                    if (layoutObserver2 != null) {
                        layoutObserver2.prepare();
                    }
                    ExoPlayer layoutObserver3 = wallpaperPreviewController.player;
                    if (layoutObserver3 != null) {
                        layoutObserver3.setRepeatMode(0);
                    }
                    ExoPlayer layoutObserver4 = wallpaperPreviewController.player;
                    if (layoutObserver4 != null) {
                        layoutObserver4.play();
                    }
                    ExoPlayer layoutObserver5 = wallpaperPreviewController.player;
                    if (layoutObserver5 != null) {
                        layoutObserver5.setPlayWhenReady(true);
                    }
                }
                // Seeks to the loop start, or to 0 when the item has none, before polling begins.
                ExoPlayer basePlayer = wallpaperPreviewController.player;
                if (basePlayer != null) {
                    Long l = wallpaperPreviewController.endPosition;
                    basePlayer.seekTo(l != null ? l.longValue() : 0L);
                }
                // The Handler binds to the calling thread's Looper, so this branch needs a Looper
                // thread.
                // A chain left by an earlier video is stopped first, so one poll chain runs (each
                // video started another).
                if (wallpaperPreviewController.handler != null) {
                    wallpaperPreviewController.handler.removeCallbacks(wallpaperPreviewController.positionPoller);
                }
                wallpaperPreviewController.handler = new Handler();
                // The first check runs right away on this thread; later checks arrive every 100 ms
                // through the handler just created.
                wallpaperPreviewController.positionPoller.run();
            }
        } else if (tinyTint != null && tinyTint == 3) {
            String assetUri = wallPaperItem.getAssetUri();

            PreviewHost previewHost5 = wallpaperPreviewController.binding;
            if (previewHost5 != null) {
                ((ZoomImageView) previewHost5.myZoomageViewImage).setVisibility(8);
                ZoomImageView myZoomageViewGif = (ZoomImageView) previewHost5.myZoomageViewGif;
                myZoomageViewGif.setVisibility(0);
                ((ZoomSurfaceView) previewHost5.zoomSurfaceVideo).setVisibility(8);
                ((LottieAnimationView) previewHost5.lottieInParentPreview).setVisibility(8);

                ImageLoader.Builder requestBuilder = new ImageLoader.Builder(context);
                // Hardware bitmaps are disabled and the image is decoded at the exact target size;
                // only this GIF branch sets these two options.
                requestBuilder.allowHardware(false);
                requestBuilder.precision(Precision.EXACT);

                ComponentRegistry.Builder componentRegistryBuilder = new ComponentRegistry.Builder();
                // Add the GIF decoder factory
                componentRegistryBuilder.add(new GifDecoder.Factory());
                requestBuilder.components(componentRegistryBuilder.build());

                requestBuilder.eventListener(new GifImageListener(previewHost5.myZoomageViewGif, wallPaperItem));

                ImageLoader imageLoader = requestBuilder.build();

                ImageRequest.Builder builder = new ImageRequest.Builder(myZoomageViewGif.getContext());
                builder.data(assetUri);
                builder.target(myZoomageViewGif);
                ImageRequest request = builder.build();

                imageLoader.enqueue(request);
            }
        } else if (tinyTint != null && tinyTint == 4) {
            PreviewHost previewHost6 = wallpaperPreviewController.binding;
            if (previewHost6 != null) {
                ((ZoomImageView) previewHost6.myZoomageViewImage).setVisibility(View.GONE);
                ((ZoomImageView) previewHost6.myZoomageViewGif).setVisibility(View.GONE);
                ((ZoomSurfaceView) previewHost6.zoomSurfaceVideo).setVisibility(View.GONE);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) previewHost6.lottieInParentPreview;
                lottieAnimationView.setVisibility(View.VISIBLE);
                // setAnimation(String) treats the value as an asset file name, and String.valueOf
                // turns a null URI into the text "null".
                lottieAnimationView.setAnimation(String.valueOf(wallPaperItem.getAssetUri()));
                // -1 repeats forever, and mode 1 restarts from the first frame on each repeat.
                lottieAnimationView.setRepeatCount(-1);
                lottieAnimationView.setRepeatMode(1);
                lottieAnimationView.playAnimation();
                // Apply the saved size and offsets on the main thread
                // PreviewLayoutRunnable mode 0 (a merged dispatcher whose other mode is Remote
                // Config's; left out), written in place: the size is the base size times the saved
                // zoom (1 when missing), the place the saved pan (124, 110 when missing).
                new Handler(Looper.getMainLooper()).post(() -> {
                    Float zoom = wallPaperItem.getZoom();
                    float zoomFactor = zoom != null ? zoom.floatValue() : 1.0f;
                    int width = (int) (context.getResources().getDimensionPixelSize(R.dimen.lottie_view_width) * zoomFactor);
                    int height = (int) (context.getResources().getDimensionPixelSize(R.dimen.lottie_view_height) * zoomFactor);
                    lottieAnimationView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                    lottieAnimationView.setX(wallPaperItem.getPanX() != null ? wallPaperItem.getPanX() : 124.0f);
                    lottieAnimationView.setY(wallPaperItem.getPanY() != null ? wallPaperItem.getPanY() : 110.0f);
                });
            }
        }
    }

    /** The loop poller under the name the editor fragments use. */
    public final Runnable getUpdateRunnable() {
        return positionPoller;
    }

    /** For the Kotlin collectors, which call it on the controller. */
    public final void applyItem(WallPaperItem wallPaperItem) {
        applyItem(this, wallPaperItem);
    }

    public static WallpaperPreviewController create(Context context, LifecycleOwner lifecycleOwner, MainViewModel viewModel) {
        return Factory.create(context, lifecycleOwner, viewModel);
    }

    public static final class Factory {
        /**
         * Inflates the preview layout without a parent and binds its five views by id. It then
         * wires every listener before the collectors start, so collected items find a complete
         * binding.
         */
        public static WallpaperPreviewController create(Context context, LifecycleOwner lifecycleOwner, MainViewModel mainViewModel) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            WallpaperPreviewController wallpaperPreviewController = new WallpaperPreviewController(context, lifecycleOwner, mainViewModel);

            View viewInflate = LayoutInflater.from(context).inflate(R.layout.csos_wallpaper_preview_for_razor_and_flip_5, null, false);

            // i always holds the id being looked up at that moment, so the exception below names
            // the first view that is missing.
            int i = R.id.frame_lottie_holder;
            LottieFrameLayout lottieFrameLayout = (LottieFrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.frame_lottie_holder);
            if (lottieFrameLayout != null) {
                // The root itself is the frame layout, and it is passed to PreviewHost twice: once
                // as the root and once as a child slot.
                FrameLayout frameLayout = (FrameLayout) viewInflate;
                i = R.id.lottie_in_parent_preview;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(viewInflate, R.id.lottie_in_parent_preview);
                if (lottieAnimationView != null) {
                    i = R.id.myZoomageViewGif;
                    ZoomImageView myZoomageViewGif = (ZoomImageView) ViewBindings.findChildViewById(viewInflate, R.id.myZoomageViewGif);
                    if (myZoomageViewGif != null) {
                        i = R.id.myZoomageViewImage;
                        ZoomImageView myZoomageViewImage = (ZoomImageView) ViewBindings.findChildViewById(viewInflate, R.id.myZoomageViewImage);
                        if (myZoomageViewImage != null) {
                            i = R.id.zoom_surface_video;
                            ZoomSurfaceView zoomSurfaceView = (ZoomSurfaceView) ViewBindings.findChildViewById(viewInflate, R.id.zoom_surface_video);
                            if (zoomSurfaceView != null) {
                                wallpaperPreviewController.binding = new PreviewHost(frameLayout, lottieFrameLayout, frameLayout, lottieAnimationView, myZoomageViewGif, myZoomageViewImage, zoomSurfaceView);
                                // All four views start hidden (8 is View.GONE) until applyItem
                                // shows one.
                                myZoomageViewImage.setVisibility(8);
                                myZoomageViewGif.setVisibility(8);
                                zoomSurfaceView.setVisibility(8);
                                lottieAnimationView.setVisibility(8);

                                PreviewHost previewHost = wallpaperPreviewController.binding;
                                if (previewHost != null) {
                                    final ZoomSurfaceView zoomSurfaceView2 = (ZoomSurfaceView) previewHost.zoomSurfaceVideo;
                                    SurfaceCallback surfaceCallback = new SurfaceCallback(wallpaperPreviewController);
                                    // Attaches the video surface to the player once the surface is
                                    // created.
                                    zoomSurfaceView2.addCallback(surfaceCallback);

                                    ZoomImageView myZoomageViewImage2 = (ZoomImageView) previewHost.myZoomageViewImage;
                                    // The image view and the GIF view each get their own zoom
                                    // listener; the video surface's engineListener is not added
                                    // here.
                                    myZoomageViewImage2.getEngine().addListener(new ImageUpdateListener(wallpaperPreviewController, previewHost));
                                    ((ZoomImageView) previewHost.myZoomageViewGif).getEngine().addListener(new ZoomUpdateListener(wallpaperPreviewController, previewHost));

                                    // Each holder is a single mutable float shared by every call
                                    // of the one DragTouchListener, so the values set on a down
                                    // event carry over to the moves that follow.
                                    final FloatRef dX = new FloatRef();
                                    final FloatRef dY = new FloatRef();
                                    FloatRef initialPositionOfLottieX = new FloatRef();
                                    FloatRef initialPositionOfLottieY = new FloatRef();
                                    LottieFrameLayout frameLottieHolder = (LottieFrameLayout) previewHost.frameLottieHolder;
                                    frameLottieHolder.setOnTouchListener(new DragTouchListener(wallpaperPreviewController, dX, dY, initialPositionOfLottieX, previewHost, initialPositionOfLottieY));

                                    frameLottieHolder.scaleEndListener = new LottiePositionLogger(wallpaperPreviewController, previewHost);
                                }
                                // Collectors start last, after the binding and the listeners are
                                // in place.
                                PreviewCollectorsKt.startCollectors(wallpaperPreviewController, lifecycleOwner);
                                return wallpaperPreviewController;
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null.
            String resourceName = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
