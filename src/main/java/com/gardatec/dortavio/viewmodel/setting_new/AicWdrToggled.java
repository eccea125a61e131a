/*
 * Immutable ToggleEventBase event carrying one isChecked flag for the AicWdr setting. Equality and
 * hashing depend on that flag alone, so two events with the same value act alike as map keys or in
 * set lookups.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class AicWdrToggled extends ToggleEventBase {
    public static final int $stable = 0;
    private final boolean isChecked;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AicWdrToggled)) {
            return false;
        }
        return this.isChecked == ((AicWdrToggled) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("OnAicWdr(isChecked=", ")", this.isChecked);
    }

    public AicWdrToggled(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }
}
