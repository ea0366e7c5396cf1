/*
 * Holds one notification's display data. Fixed values come through the constructor. titleContent,
 * textContent, extraContent, messages and template start null and have no setter here, so they can
 * only change through direct writes to the public fields. NotificationCardContent prefers
 * titleContent and textContent when non-null and falls back to title and text.
 */
package app.notification.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationData {
    /**
     * Plain Objects; the card shows them through toString, so any non-null value overrides the
     * string title or text.
     */
    public Object titleContent;
    public Object textContent;
    public Object extraContent;
    public Parcelable[] messages;
    // Class name of the notification's style (Notification.EXTRA_TEMPLATE); the detail view picks
    // its body by it.
    public String template;
    public final String packageName;
    public final String appName;
    public final long postTime;
    public final String category;
    public final Drawable icon;
    public final String title;
    public final String text;
    public final Notification.Action[] actions;
    public final String key;
    public final PendingIntent contentIntent;

    /**
     * Only appName is checked for null, through Intrinsics, which throws on null. Every other
     * argument may be null, including key, which then yields keys like "notificationTitle/null" in
     * the card.
     */
    public NotificationData(String packageName, String appName, long postTime, String category, Drawable icon,
            String title, String text, Notification.Action[] actions, String key, boolean ongoing,
            PendingIntent contentIntent) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.packageName = packageName;
        this.appName = appName;
        this.postTime = postTime;
        this.category = category;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.actions = actions;
        this.key = key;
        this.contentIntent = contentIntent;
    }

    public final String getAppName() {
        return appName;
    }

    public final Object getExtraContent() {
        return extraContent;
    }

    public final Object getTextContent() {
        return textContent;
    }

    public final Object getTitleContent() {
        return titleContent;
    }

    public final Drawable getIcon() {
        return icon;
    }

    public final String getKey() {
        return key;
    }

    public final Parcelable[] getMessages() {
        return messages;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getCategory() {
        return category;
    }

    public final String getText() {
        return text;
    }

    public final String getTitle() {
        return title;
    }
}
