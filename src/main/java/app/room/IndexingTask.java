/*
 * Runnable that performs one of several unrelated actions chosen by kind, casting payload to the
 * type that branch needs. Kind 0 logs the payload; 1 resets a clock face preview, hiding its
 * overlay, removing its placeholder and painting its container black; 2 configures a fade-out on a
 * view animator; 3 applies an InputOptionTapAnimation to gestureOnInputOptionTap while the
 * fragment is added; 4 posts device details to open an app indexing session and records whether
 * indexing is enabled. Any other kind dispatches a state update and stops playback. A payload of
 * the wrong type for its kind throws ClassCastException.
 */
package app.room;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import app.clockface.preview.ClockFacePreview;
import app.garbenor.ui.CursorMapLoader;
import app.ijp.device_id.DeviceIdentity;
import app.ijp.device_id.TreeHasher;
import app.playback.PlaybackController;
import app.playback.PlaybackLogger;
import app.playback.PlaybackState;

import apps.garbenor.InputOptionTapAnimation;
import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

import bindings.ClockFaceViews;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import layout.LayoutObserver;

import org.json.JSONArray;
import org.json.JSONObject;

import processing.DataProcessing;
import safety.SafeUtils;
import sdk.ApiRequest;
import sdk.ConfigFlags;
import sdk.HttpMethod;

public final class IndexingTask implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 4, negatives included, takes the
     * default playback branch.
     */
    public final int kind;
    public final Object payload;

    public IndexingTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        View view = null;
        switch (kind) {
            case 0:
                PlaybackLogger.log(this.payload);
                return;
            case 1:
                {
                    ClockFacePreview preview = (ClockFacePreview) this.payload;
                    Intrinsics.checkNotNullParameter(preview, "this$0");
                    // binding is read again and null-checked before each step, so a preview whose
                    // binding is gone skips those steps instead of failing.
                    ClockFaceViews binding = preview.binding;
                    if (binding != null) {
                        LottieAnimationView animation = binding.animation;
                        if (animation != null) {
                            animation.c();
                        }
                    }
                    LayoutObserver observer = preview.observer;
                    if (observer != null) {
                        observer.detach();
                    }
                    ClockFaceViews binding2 = preview.binding;
                    if (binding2 != null) {
                        view = binding2.overlay;
                    }
                    if (view != null) {
                        // 4 is View.INVISIBLE, so the overlay keeps its layout space while hidden.
                        view.setVisibility(4);
                    }
                    ClockFaceViews binding3 = preview.binding;
                    if (binding3 != null) {
                        // 8 is View.GONE, so the placeholder stops taking space; -16777216 is
                        // opaque black as an ARGB int.
                        binding3.placeholder.setVisibility(8);
                        binding3.container.setBackgroundColor(-16777216);
                    }
                    return;
                }
            case 2:
                {
                    ViewPropertyAnimator it = (ViewPropertyAnimator) this.payload;
                    Intrinsics.checkNotNullParameter(it, "$this_apply");
                    // Sets a 500 ms fade to full transparency that speeds up toward its end.
                    it.setDuration(500L);
                    it.alpha(0.0f);
                    it.setInterpolator(new AccelerateInterpolator());
                    return;
                }
            case 3:
                {
                    OverlayPermissionFragment it = (OverlayPermissionFragment) this.payload;
                    Intrinsics.checkNotNullParameter(it, "this$0");
                    // The fragment may have been removed by the time this runs, and then nothing
                    // is applied.
                    if (it.isAdded()) {
                        OverlayPermissionFragment.applyToViews(it, R.id.gestureOnInputOptionTap, new InputOptionTapAnimation(it));
                        return;
                    }
                    return;
                }
            case 4:
                {
                    String str = (String) this.payload;
                    DeviceIdentity deviceIdentity = DeviceIdentity.instance;
                    String str2 = "0";
                    // When SafeUtils.isCrashing reports DeviceIdentity the branch does nothing,
                    // and any Throwable below goes to SafeUtils.handleException instead of
                    // propagating.
                    if (SafeUtils.isCrashing(DeviceIdentity.class)) {
                        return;
                    }
                    try {
                        Bundle bundle = new Bundle();
                        Context applicationContext = ConfigFlags.getApplicationContext();
                        com.facebook.internal.a_2 cached = com.facebook.internal.a_2.f;
                        com.facebook.internal.a_2 attributionIdentifiers = com.facebook.internal.a_2.a_3.a(applicationContext);
                        // extinfo is positional: model, attribution id or an empty string, the
                        // literal 0, then 1 or 0 from DataProcessing.isRestricted, then the locale
                        // tag.
                        JSONArray jSONArray = new JSONArray();
                        String model = Build.MODEL;
                        jSONArray.put(model == null ? "" : model);
                        if ((attributionIdentifiers == null ? null : attributionIdentifiers.a()) != null) {
                            jSONArray.put(attributionIdentifiers.a());
                        } else {
                            jSONArray.put("");
                        }
                        jSONArray.put("0");
                        jSONArray.put(DataProcessing.isRestricted() ? "1" : str2);
                        com.facebook.internal.u_2 numberInstance = com.facebook.internal.u_2.a;
                        Locale locale = null;
                        // Reading the app configuration's locale may throw; the failure is dropped
                        // and the JVM default locale is used instead.
                        try {
                            locale = ConfigFlags.getApplicationContext().getResources().getConfiguration().locale;
                        } catch (Exception e3) {
                        }
                        if (locale == null) {
                            locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        }
                        // Language and country are joined with an underscore, so en and US give
                        // en_US, and a locale without a country gives en_.
                        jSONArray.put(locale.getLanguage() + "_" + locale.getCountry());
                        String toString = jSONArray.toString();
                        Intrinsics.checkNotNullExpressionValue(toString, "extInfoArray.toString()");
                        String stringBuilder = DeviceIdentity.getAnonymousId();
                        bundle.putString("device_session_id", stringBuilder);
                        bundle.putString("extinfo", toString);
                        String version = ApiRequest.version;
                        // The payload string becomes the path prefix, so abc gives
                        // abc/app_indexing_session; Locale.US keeps the formatting independent of
                        // the device locale.
                        String path = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{str}, 1));
                        Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(locale, format, *args)");
                        JSONObject jSONObject = new ApiRequest(null, path, bundle, HttpMethod.POST, null, 32).execute().body;
                        AtomicBoolean atomicBoolean = DeviceIdentity.running;
                        // A missing response body, or one without is_app_indexing_enabled, counts
                        // as disabled.
                        atomicBoolean.set(jSONObject != null && jSONObject.optBoolean("is_app_indexing_enabled", false));
                        // Disabled clears the anonymous id; enabled starts the shared TreeHasher
                        // if one is set.
                        if (!atomicBoolean.get()) {
                            DeviceIdentity.anonymousId = null;
                        } else {
                            TreeHasher treeHasher = DeviceIdentity.identityState;
                            if (treeHasher != null) {
                                treeHasher.start();
                            }
                        }
                        // initialized is reset after either outcome, but not when an exception
                        // jumps to the catch.
                        DeviceIdentity.initialized = false;
                        return;
                    } catch (Throwable e4) {
                        SafeUtils.handleException(DeviceIdentity.class, e4);
                        return;
                    }
                }
            default:
                {
                    // The snapshot is taken and dispatched with action 1028 before the player is
                    // stopped, so the update carries the state from before the stop.
                    PlaybackController playbackController = (PlaybackController) this.payload;
                    PlaybackState.Snapshot snap = playbackController.getState();
                    playbackController.dispatch(snap, 1028, new CursorMapLoader(snap));
                    playbackController.player.stop();
                    return;
                }
        }
    }
}
