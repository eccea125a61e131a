/*
 * Immutable ToggleEventBase event holding the Incidents toggle's checked state. Equality, hashing
 * and the string form all depend on that one boolean.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class IncidentsToggled extends ToggleEventBase {
    public static final int $stable = 0;
    private final boolean isChecked;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncidentsToggled)) {
            return false;
        }
        // Only another IncidentsToggled with the same flag matches; null and other types fail the
        // instanceof test.
        return this.isChecked == ((IncidentsToggled) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("OnIncidents(isChecked=", ")", this.isChecked);
    }

    public IncidentsToggled(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }
}
