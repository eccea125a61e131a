/*
 * Event type shared through INSTANCE; getEventName always returns the constant string
 * restoreFactoryDefaults.
 */
package app.analytics.events2;

public final class RestoreFactoryDefaultsEvent extends EventType {
    public static final RestoreFactoryDefaultsEvent INSTANCE = new RestoreFactoryDefaultsEvent();

    @Override
    public final String getEventName() {
        return "restoreFactoryDefaults";
    }
}
