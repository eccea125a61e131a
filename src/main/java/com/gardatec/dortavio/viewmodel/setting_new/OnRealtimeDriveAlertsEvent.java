/*
 * Immutable ToggleEventBase event that carries the checked flag for realtime drive alerts;
 * equality, hashing and text use that flag alone.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class OnRealtimeDriveAlertsEvent extends ToggleEventBase {
    public static final int $stable = 0;

    private final boolean isChecked;

    public OnRealtimeDriveAlertsEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean getChecked() {
        return this.isChecked;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Null and other ToggleEventBase types, such as OnTbtEvent with the same flag, are never
        // equal to this event.
        if (!(object instanceof OnRealtimeDriveAlertsEvent)) {
            return false;
        }
        return isChecked == ((OnRealtimeDriveAlertsEvent) object).isChecked;
    }

    public int hashCode() {
        return Boolean.hashCode(isChecked);
    }

    public String toString() {
        // The printed label is OnRealtimeDriveAlerts, which is not the class name.
        return Helpers.concatBoolean("OnRealtimeDriveAlerts(isChecked=", ")", isChecked);
    }
}
