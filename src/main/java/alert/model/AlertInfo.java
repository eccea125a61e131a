/*
 * Common shape of a map alert, with speed optional.
 */
package alert.model;

import com.gardatec.alerts.data.model.AlertType;
import java.util.List;

public interface AlertInfo {
    String getId();

    AlertType getType();

    /**
     * Returns null unless an implementation overrides it, so callers must treat speed as possibly
     * absent.
     */
    default Double getSpeed() {
        return null;
    }

    List<AlertCoordinate> getCoordinates();

    int getReportCount();

    int getMarkerResId();
}
