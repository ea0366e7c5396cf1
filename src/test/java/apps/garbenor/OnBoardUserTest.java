package apps.garbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J2: a fresh install's start opens the onboarding: welcome, the permission slide that holds until granted, the Samsung tutorial slide, done. */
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
        Intent next = shadowOf(settings).getNextStartedActivity();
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
        permissions.updatePermissionStatus();
        assertEquals(onboarding.getString(R.string.aot_enabled_text), permissions.getPermissionBinding().aotButton.getText().toString());
        onboarding.goToNextSlide();
        OverlayPermissionFragment tutorial = (OverlayPermissionFragment) onboarding.getCurrentSlide();
        assertEquals(R.layout.tutorial_onboarding, tutorial.getLayoutResId());

        onboarding.goToNextSlide();
        assertTrue(onboarding.isFinishing());
    }
}
