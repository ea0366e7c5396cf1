package app.garbenor.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import app.subscribe.billing.BillingSkus;
import apps.garbenor.GarbeNorSettings;
import apps.garbenor.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class OverlayUtils {
    public static final List<String> timeoutLabels = CollectionsKt.listOf(new String[]{"5s", "10s", "15s", "30s", "45s", "60s"});
    public static final List<Integer> levelOptions = CollectionsKt.listOf(new Integer[]{Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5)});
    /**
     * Kept index-aligned with timeoutLabels, so label i names timeoutSeconds[i].
     */
    public static final List<Integer> timeoutSeconds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(5), Integer.valueOf(10), Integer.valueOf(15), Integer.valueOf(30), Integer.valueOf(45), Integer.valueOf(60)});
    public static final List<Integer> intervals;

    static {
        List options;
        // Zeekr devices get 3 to 5; every other device gets 4 to 6.
        if (BillingSkus.isZeekrDevice()) {
            options = CollectionsKt.listOf(new Integer[]{Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5)});
        } else {
            options = CollectionsKt.listOf(new Integer[]{Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6)});
        }
        intervals = options;
    }

    /**
     * Scales by the horizontal dpi over 160. For example, an xdpi of 320 with 10 dp gives round(2
     * * 10) = 20 px.
     */
    public static final int dpToPx(Resources resources, int dp) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.displayMetrics");
        return Math.round((displayMetrics.xdpi / 160) * ((float) dp));
    }

    public static final List<Integer> getIntervals() {
        return intervals;
    }

    public static final void showOverlayPermissionNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, GarbeNorSettings.class);
        intent.setFlags(872415232);
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 67108864);
        Notification build = new Notification.Builder(context, "ernoal").setContentTitle(context.getString(R.string.missing_overlay_perm)).setContentText(context.getString(R.string.missing_overlay_perm_desc)).setSmallIcon(R.mipmap.ic_launcher).setContentIntent(activity).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder(context, Contrac\u2026ent)\n            .build()");
        // Posts only when POST_NOTIFICATIONS is granted; otherwise it returns without notifying.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            // NotificationManagerCompat's own notify (its side-channel queue and the platform
            // post were inlined here). Posts with a null tag and id 0, so each call replaces the
            // previous one.
            NotificationManagerCompat.from(context).notify(null, 0, build);
        }
    }
}
