/*
 * Immutable ToggleEventBase event reporting the new isChecked state of the Alerts360 switch; the
 * flag is fixed at construction and read back through isChecked.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class Alerts360Toggled extends ToggleEventBase {
    public static final int $stable = 0;
    private final boolean isChecked;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alerts360Toggled)) {
            return false;
        }
        // Equal only to another Alerts360Toggled with the same flag; the instanceof test rejects
        // null and every other event type, even another toggle holding the same flag.
        return this.isChecked == ((Alerts360Toggled) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("OnAlerts360(isChecked=", ")", this.isChecked);
    }

    public Alerts360Toggled(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }
}
