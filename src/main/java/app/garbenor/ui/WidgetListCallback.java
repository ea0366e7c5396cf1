/*
 * Callback contract for a host of widget and shortcut lists: it receives loaded lists of
 * QuickToggles and ThirdPartyWidgets, add, remove and select events for single items, a position
 * change and a refresh request.
 */
package app.garbenor.ui;

import java.util.ArrayList;

import app.widget.data.QuickToggles;
import app.widget.data.ThirdPartyWidgets;

public interface WidgetListCallback {
    void onAppsLoaded(ArrayList<QuickToggles> shortcuts);

    void onWidgetsLoaded(ArrayList<ThirdPartyWidgets> widgets);

    void onPackageSelected(String entry);

    void onShortcutConfigured(String metadata, String packageName, String className, boolean pinned);

    void onItemRemoved(QuickToggles item);

    void onPositionChanged(int dx);

    void onWidgetAdded(ThirdPartyWidgets widget);

    void onItemSelected(QuickToggles item);

    void onWidgetRemoved(ThirdPartyWidgets widget);

    void onRefresh();
}
