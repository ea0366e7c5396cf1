package app.garbenor.ui;

import java.util.ArrayList;

import app.widget.data.QuickToggles;

/**
 * Host of the quick toggles list (QuickTogglesPreferenceAdapter): the list events of
 * WidgetListCallback plus the footer buttons and the order found after a drag.
 */
public interface GarbeNorCallback extends WidgetListCallback {
    void onAddRoutineClicked();

    void onRoutineSettingsClicked();

    void onOrderChanged(ArrayList<QuickToggles> quickToggles);
}
