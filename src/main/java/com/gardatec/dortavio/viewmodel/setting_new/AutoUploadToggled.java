/*
 * Immutable ToggleEventBase event for the AutoUpload toggle; it wraps one isChecked flag that is
 * set in the constructor and never changed.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class AutoUploadToggled extends ToggleEventBase {
    public static final int $stable = 0;
    private final boolean isChecked;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoUploadToggled)) {
            return false;
        }
        // Because the class is final, the instanceof check only ever admits AutoUploadToggled
        // values, which keeps equals symmetric.
        return this.isChecked == ((AutoUploadToggled) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("OnAutoUpload(isChecked=", ")", this.isChecked);
    }

    public AutoUploadToggled(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }
}
