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

    // Bits of i mark the arguments that fall back to their defaults.
    static void logEvent2(EventTracker eventTracker,String aaEventOperationStarted,String aaEventManualInitiated,RatingAnalyticsEvent aaEventSettingsModified,Map mapOf,int i) {
        // Mask value 2 replaces the label with null.
        if ((i & 2)!=0) {
            aaEventManualInitiated = null;
        }
        // Mask value 8 swaps in a fresh empty map, whatever map was passed.
        if ((i&8) != 0) {
            mapOf = new LinkedHashMap<>();
        }
        eventTracker.logCustomEvent(mapOf,aaEventOperationStarted,aaEventManualInitiated);
    }
}
