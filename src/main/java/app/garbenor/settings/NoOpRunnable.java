/*
 * Runnable whose run method does nothing at all when called.
 */
package app.garbenor.settings;

public final class NoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
