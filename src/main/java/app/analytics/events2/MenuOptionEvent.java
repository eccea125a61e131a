/*
 * Event type exposed through INSTANCE with the fixed name menuOption.
 */
package app.analytics.events2;

public final class MenuOptionEvent extends EventType {
    public static final MenuOptionEvent INSTANCE = new MenuOptionEvent();

    @Override
    public final String getEventName() {
        return "menuOption";
    }
}
