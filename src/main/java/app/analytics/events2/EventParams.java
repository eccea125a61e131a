package app.analytics.events2;

/**
 * Base of the parameters an AnalyticsEvent carries.
 */
public abstract class EventParams {

    public EventParams() {
    }
}
