/*
 * RuntimeException used for startup failures. The constructors carry either a fixed message or a
 * cause; AppInitializer uses the Throwable one.
 */
package app.startup;

/**
 * An {@link RuntimeException} thrown for startup and other runtime failures.
 *
 */
public final class StartupException extends RuntimeException {

    public StartupException() {
        super("Context cannot be null");
    }

    /**
     * The int argument is not used. It only selects this constructor and its fixed message.
     */
    public StartupException(int i) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public StartupException(Exception exception) {
        super("An exception was thrown by an Executor", exception);
    }

    /**
     * The message comes from the cause, as RuntimeException does by default.
     */
    public StartupException(Throwable throwable) {
        super(throwable);
    }
}
