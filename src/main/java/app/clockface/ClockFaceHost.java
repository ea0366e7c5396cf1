/*
 * Callbacks a clock preview host provides. ClockFaceLoadCallback calls refresh after it applies a
 * loaded face.
 */
package app.clockface;

public interface ClockFaceHost {
    void refresh();
    boolean isReady();
    void release();
}
