/*
 * Copies five values from a LogEventBuilder into final typed fields, casting each one. A builder
 * value of the wrong type makes the constructor throw ClassCastException. Null values pass the
 * casts and stay null.
 */
package app.collect;

import events.LogEventBuilder;

public final class SmartReplyLogEvent {
    public final Long startTimeMs;
    public final EventRecord requestEvent;
    public final EventRecord responseEvent;
    public final EventRecord errorEvent;
    public final Integer attemptCount;

    public SmartReplyLogEvent(LogEventBuilder builder) {
        this.startTimeMs = (Long) builder.startTimeMs;
        this.requestEvent = (EventRecord) builder.requestEvent;
        this.responseEvent = (EventRecord) builder.responseEvent;
        this.errorEvent = (EventRecord) builder.errorEvent;
        this.attemptCount = (Integer) builder.attemptCount;
    }
}
