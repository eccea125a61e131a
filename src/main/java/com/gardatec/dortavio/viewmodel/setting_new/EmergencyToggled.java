/*
 * Immutable ToggleEventBase event wrapping the Emergency toggle's checked state. The flag is set
 * once in the constructor and is the only input to equals, hashCode and toString.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class EmergencyToggled extends ToggleEventBase {
    public static final int $stable = 0;
    private final boolean isChecked;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmergencyToggled)) {
            return false;
        }
        // Equal only to another EmergencyToggled with the same flag; null and other event types
        // fail the instanceof check.
        return this.isChecked == ((EmergencyToggled) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("OnEmergency(isChecked=", ")", this.isChecked);
    }

    public EmergencyToggled(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }
}
