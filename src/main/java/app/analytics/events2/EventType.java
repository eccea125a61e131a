package app.analytics.events2;

/** Analytics event type identified by its name, with an active flag. */
public abstract class EventType {
    /**
     * Starts false; every shown subclass is one shared INSTANCE, so this flag is app-wide.
     */
    private boolean isActive;

    public EventType() {
    }

    public abstract String getEventName();

    public final boolean isActive() {
        return isActive;
    }

    public final void setActive(boolean isActive) {
        this.isActive = isActive;
    }
}
