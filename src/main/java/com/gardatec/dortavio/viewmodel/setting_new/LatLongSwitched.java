/*
 * Immutable SwitchSettingEvent carrying one isSwitched flag for the LatLong switch. Two instances
 * are equal exactly when their flags match.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class LatLongSwitched extends SwitchSettingEvent {
    public static final int $stable = 0;
    private final boolean isSwitched;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLongSwitched)) {
            return false;
        }
        // The instanceof test rejects null and the other switch events, even one holding the same
        // flag.
        return this.isSwitched == ((LatLongSwitched) obj).isSwitched;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals.
        return Boolean.hashCode(this.isSwitched);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("OnLatLongSwitched(isSwitched=", ")", this.isSwitched);
    }

    public LatLongSwitched(boolean isSwitched) {
        this.isSwitched = isSwitched;
    }

    public final boolean isSwitched() {
        return this.isSwitched;
    }
}
