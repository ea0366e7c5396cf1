/*
 * Read-only queries for the Do Not Disturb state: the current interruption filter and which call,
 * message, conversation and alarm categories are allowed. It also reports the on/off states of
 * other quick toggles.
 */
package app.garbenor.ui;

public interface DndPolicy {
    int getCurrentInterruptionFilter();

    boolean isAlarmsAllowed();

    boolean isCallsAllowed();

    boolean isConversationsAllowed();

    boolean isMessagesAllowed();

    boolean isRepeatCallersAllowed();

    // States of the other quick toggles, read by apps/garbenor/ToggleAdapter
    boolean isBluetoothOn();

    boolean isFlashlightOn();

    boolean isFlexModeOn();

    boolean isCaffeinateOn();

    boolean isLockScreenEnabled();
}
