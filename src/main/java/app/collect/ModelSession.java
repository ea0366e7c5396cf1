package app.collect;

/**
 * A {@link LoggedEvent} wrapping the details of a smart-reply event.
 */
public final class ModelSession implements LoggedEvent {

    public final ReplyEventDetails config;

    /** Metadata attached to the event. */
    public EventMetadata metadata;

    /**
     * Each instance gets its own new EventMetadata; the field is not final, so callers may replace
     * it.
     */
    public ModelSession(ReplyEventDetails config) {
        this.metadata = new EventMetadata();
        this.config = config;
        LibraryInit.ensureLoaded();
    }
}
