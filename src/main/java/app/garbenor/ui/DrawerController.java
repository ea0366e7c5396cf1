package app.garbenor.ui;

import apps.ijp.garbenor.db.OSProperties;

import databinding.ContainerHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Drawer contract. Display mode and sort order share ContainerHolder as their value type, and
 * search text is read back through getSearchQuery.
 */
public interface DrawerController {
    void clearState();
    void close();
    void hideDrawer();
    void hide();
    void onStart();
    void onDestroy2();
    void onCreate2();
    void onResume2();
    void openAppWithAction(String packageName, String className, int flags, Function0<Unit> onFailure);
    void refresh2();
    void showMessage(int duration, String message);
    void setDisplayMode(ContainerHolder mode);
    void setSortOrder(ContainerHolder order);
    String getSearchQuery();
    void show2();
    void scrollToTop();
    OSProperties getProperties();

    /** Tells a free user that an option is part of the pro version (VoipAppToggleListener). */
    void showPrompt();
    // --- Called by the home dashboard (app.ui.home.HomePageFragment and the dialog buttons of
    // app.ui.listeners.ActionClickListener3 / DialogClickListener2 / SwitchClickListener) ---
    void onInfoClick();
    void onSdpCardClick();
    void onFeedbackClick();
    void onGuideClick();
    void onTutorialClick();
    void updateMenuIcon();
    void onAotStatusClick();
    void onNotificationAccessClick();
    void onIgnoreBatteryClick();
    void onHideBlackBarClick();
    void onAccessibilityClick();
    void onFirstButtonClick();
    void onSecondButtonClick();
    void onThirdButtonClick();
}
