package apps.garbenor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A fresh install's start opens the onboarding: welcome, the permission slide that holds until granted, the Samsung tutorial slide, done. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardUserTest {
    private static void grantEverything(Context context) {
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, "apps.garbenor.GarbeNorEngine").flattenToString());
        ServiceInfo service = new ServiceInfo();
        service.packageName = context.getPackageName();
        service.name = "apps.garbenor.GarbeNorSupportEngine";
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = service;
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        ReflectionHelpers.setField(info, "mResolveInfo", resolve);
        shadowOf((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE))
                .setEnabledAccessibilityServiceList(Collections.singletonList(info));
    }

    @Test
    public void slidesAdvanceOncePermissionsAreGranted() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "samsung");
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        // The screen also opens Google's sign-in for the signed-out user (an intent with no component).
        Intent next;
        do {
            next = shadowOf(settings).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertEquals(OnBoardUser.class.getName(), next.getComponent().getClassName());
        OnBoardUser onboarding = Robolectric.buildActivity(OnBoardUser.class, next).setup().get();
        assertEquals(R.layout.onboarding_welcome_page, ((OverlayPermissionFragment) onboarding.getCurrentSlide()).getLayoutResId());

        onboarding.goToNextSlide();
        OverlayPermissionFragment permissions = (OverlayPermissionFragment) onboarding.getCurrentSlide();
        assertEquals(R.layout.permission_requests_onboarding, permissions.getLayoutResId());
        onboarding.goToNextSlide();
        assertSame(permissions, onboarding.getCurrentSlide());
        assertEquals(onboarding.getString(R.string.all_perm_req), ShadowToast.getTextOfLatestToast());

        grantEverything(onboarding);
        // With everything granted the runtime permissions are asked for; Android 11 has no
        // Bluetooth-connect one, so it is asked for the microphone alone.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        permissions.updatePermissionStatus();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(onboarding).getLastRequestedPermission().requestedPermissions);
        assertEquals(onboarding.getString(R.string.aot_enabled_text), permissions.getPermissionBinding().aotButton.getText().toString());
        onboarding.goToNextSlide();
        OverlayPermissionFragment tutorial = (OverlayPermissionFragment) onboarding.getCurrentSlide();
        assertEquals(R.layout.tutorial_onboarding, tutorial.getLayoutResId());

        onboarding.goToNextSlide();
        assertTrue(onboarding.isFinishing());
    }

    /**
     * The tutorial's demos replay forever, and an unpaused Robolectric Choreographer moves the clock
     * on at every frame, so an idle never ends: frames are paused and time is stepped, with a cap.
     */
    @Test
    public void tutorialPlaysItsSteps() {
        ShadowChoreographer.setPaused(true);
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "samsung");
        grantEverything(RuntimeEnvironment.getApplication());
        OnBoardUser onboarding = Robolectric.buildActivity(OnBoardUser.class).setup().get();
        View tutorial = ((OverlayPermissionFragment) onboarding.getCurrentSlide()).requireView();
        View swipe = tutorial.findViewById(R.id.gestureSwipeLeft);
        View replyTap = tutorial.findViewById(R.id.gestureOnReplyTap);
        float start = swipe.getTranslationX();
        assertEquals(0f, swipe.getAlpha(), 0f);
        for (int ms = 0; ms < 300; ms += 50) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(swipe.getAlpha() > 0f && swipe.getTranslationX() < start);
        // Message tap (400 ms), then reply options (1000 ms), then the reply tap fades in.
        for (int ms = 0; ms < 3000 && replyTap.getAlpha() == 0f; ms += 50) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(replyTap.getAlpha() > 0f);
    }
}
