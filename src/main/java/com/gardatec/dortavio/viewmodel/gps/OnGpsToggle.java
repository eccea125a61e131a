/*
 * A GPS event value holding one checked flag, compared, hashed and printed by that flag only.
 */
package com.gardatec.dortavio.viewmodel.gps;

import app.util.Helpers;

public final class OnGpsToggle extends GpsEvent {
    public final boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public final boolean equals(Object other) {
        OnGpsToggle that;
        // Two toggles are equal exactly when both are checked or both are unchecked, so only two
        // distinct values exist.
        if(this != other) {
            if(other instanceof OnGpsToggle) {
                that = (OnGpsToggle)other;
                if(this.isChecked == that.isChecked) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("OnGPSToggle(isChecked=", ")", this.isChecked);
    }

    public OnGpsToggle(boolean isChecked) {
        this.isChecked = isChecked;
    }

    private final boolean isChecked;
}
