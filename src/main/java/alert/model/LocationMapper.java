/*
 * Converts an Android Location into an AlertHistoryModel.
 */
package alert.model;

import android.location.Location;

public interface LocationMapper {
    AlertHistoryModel mapLocation(Location location);
}
