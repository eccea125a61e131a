/*
 * Immutable SwitchSettingEvent that carries one switched flag for the date-time option; equality,
 * hashing and text all depend on that flag alone.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class OnDateTimeSwitched extends SwitchSettingEvent {
    public static final int $stable = 0;

    private final boolean isSwitched;

    public OnDateTimeSwitched(boolean isSwitched) {
        this.isSwitched = isSwitched;
    }

    public final boolean getSwitched() {
        return this.isSwitched;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument or any other SwitchSettingEvent subtype fails this check, even one
        // holding the same flag value.
        if (!(object instanceof OnDateTimeSwitched)) {
            return false;
        }
        return isSwitched == ((OnDateTimeSwitched) object).isSwitched;
    }

    public int hashCode() {
        // The hash is 1231 when switched and 1237 when not.
        return Boolean.hashCode(isSwitched);
    }

    public String toString() {
        return Helpers.concatBoolean("OnDateTimeSwitched(isSwitched=", ")", isSwitched);
    }
}
