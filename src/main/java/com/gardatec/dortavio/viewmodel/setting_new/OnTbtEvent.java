/*
 * Immutable ToggleEventBase event that carries a checked flag; equality, hashing and text depend
 * on that flag alone.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class OnTbtEvent extends ToggleEventBase {
    public static final int $stable = 0;

    private final boolean isChecked;

    public OnTbtEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean getChecked() {
        return this.isChecked;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnTbtEvent)) {
            return false;
        }
        return isChecked == ((OnTbtEvent) object).isChecked;
    }

    public int hashCode() {
        // Hash values are 1231 for true and 1237 for false.
        return Boolean.hashCode(isChecked);
    }

    public String toString() {
        // The printed label is OnTBT, which is not the class name.
        return Helpers.concatBoolean("OnTBT(isChecked=", ")", isChecked);
    }
}
