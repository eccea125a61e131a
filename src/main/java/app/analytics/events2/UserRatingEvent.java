/*
 * Event type exposed through INSTANCE with the fixed name userRating.
 */
package app.analytics.events2;

public final class UserRatingEvent extends EventType {
    public static final UserRatingEvent INSTANCE = new UserRatingEvent();

    @Override
    public final String getEventName() {
        return "userRating";
    }
}
