/*
 * Abstract analytics event holding a key, a user ID and a county ID, with subclasses turning the
 * event into an Android Bundle through toBundle. Only the key is readable from outside.
 */
package app.analytics.events;

import android.os.Bundle;

public abstract class RatingAnalyticsEvent {
    private final String key;
    private final String userID;
    private final String countyID;
    /**
     * The deprecated constants below are plain string keys and values with no link to the instance
     * fields.
     */
    @Deprecated
    public static final String ALERT_PRESENTED = "rating_alert_presented";
    @Deprecated
    public static final String ALERT_TAP = "rating_alert_tap";
    @Deprecated
    public static final String USER_ID = "user_id";
    @Deprecated
    public static final String COUNTRY_ID = "country_id";
    @Deprecated
    public static final String RATING = "rating";
    @Deprecated
    public static final String POSITIVE = "positive";
    @Deprecated
    public static final String NEGATIVE = "negative";

    public RatingAnalyticsEvent(String key, String userID, String countyID) {
        this.key = key;
        this.userID = userID;
        this.countyID = countyID;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * Each subclass decides which fields go into the Bundle and under which keys.
     */
    public abstract Bundle toBundle();
}
