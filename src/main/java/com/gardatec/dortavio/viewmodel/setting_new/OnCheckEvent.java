/*
 * Immutable event that carries one checked flag; two instances are equal exactly when their flags
 * match, so equal events can serve as map or set keys.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class OnCheckEvent extends OnCheckBase {
    public static final int $stable = 0;

    private final boolean isChecked;

    public OnCheckEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean getChecked() {
        return this.isChecked;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test also returns false for null, so equals never throws.
        if (!(object instanceof OnCheckEvent)) {
            return false;
        }
        return isChecked == ((OnCheckEvent) object).isChecked;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which stays consistent with
        // equals.
        return Boolean.hashCode(isChecked);
    }

    public String toString() {
        return Helpers.concatBoolean("OnCheck(isChecked=", ")", isChecked);
    }
}
