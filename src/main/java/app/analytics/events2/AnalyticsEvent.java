package app.analytics.events2;

public abstract class AnalyticsEvent {
    /**
     * All three fields are transient, so Java serialization skips them.
     */
    private final transient EventType eventType;
    private final transient String eventValue;
    private final transient EventParams params;

    public AnalyticsEvent(EventType eventType, String eventValue, EventParams params) {
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.params = params;
    }

    public AnalyticsEvent(EventType eventType, String eventValue) {
        // Supplies a fresh AnalyticsParams, so params is non-null on this path.
        this(eventType, eventValue, new AnalyticsParams());
    }

    public abstract EventType getEventType();

    public final String getEventValue() {
        return this.eventValue;
    }

    public EventParams getParams() {
        return this.params;
    }
}
