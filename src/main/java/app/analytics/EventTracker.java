/*
 * Interface for logging custom analytics events and setting a screen's title, loading flag and
 * error pop-up, with a static helper that fills defaulted arguments before logging.
 */
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics.events.BaseMessageException;
import app.analytics.events.RatingAnalyticsEvent;

public interface EventTracker {
    void logCustomEvent(Map map, String event, String label);

    void setTitle(String title);

    void setIsLoading(boolean isLoading);

    void setErrorPopUpMessage(BaseMessageException errorPopUpMessage);

    // Bits of defaultsMask mark the arguments that fall back to their defaults.
    static void logEvent2(EventTracker eventTracker,String event,String label,RatingAnalyticsEvent ratingEvent,Map map,int defaultsMask) {
        if ((defaultsMask & 2)!=0) {
            label = null;
        }
        // Example: a mask of 10 sets bits 2 and 8, so the event is logged with a null label and an
        // empty insertion-ordered map.
        if ((defaultsMask&8) != 0) {
            map = new LinkedHashMap<>();
        }
        eventTracker.logCustomEvent(map,event,label);
    }
}
