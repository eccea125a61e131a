/*
 * Read-only alert description: reporter type, alert and marked-location ids, alert and name
 * resource ids, and a sound name.
 */
package alert.model;

import com.gardatec.alerts.data.model.AlertReporterType;

public interface AlertDescriptor {
    AlertReporterType getReportedType();

    int getAlertId();

    int getAlertResId();

    int getNameResId();

    int getMarkedLocationId();

    String getSoundName();
}
