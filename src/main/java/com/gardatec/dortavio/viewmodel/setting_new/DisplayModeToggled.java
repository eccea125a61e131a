/*
 * Immutable ToggleEventBase event carrying the DisplayMode toggle's isChecked flag. Two instances
 * are equal exactly when their flags match.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class DisplayModeToggled extends ToggleEventBase {
    public static final int $stable = 0;
    private final boolean isChecked;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayModeToggled)) {
            return false;
        }
        // The instanceof test also returns false for null and for other toggle types.
        return this.isChecked == ((DisplayModeToggled) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, consistent with equals.
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("OnDisplayMode(isChecked=", ")", this.isChecked);
    }

    public DisplayModeToggled(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }
}
