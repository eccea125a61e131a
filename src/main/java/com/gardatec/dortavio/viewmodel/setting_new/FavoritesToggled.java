/*
 * Immutable ToggleEventBase event for the Favorites toggle that holds one isChecked flag.
 * Instances with the same flag are equal and hash the same.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class FavoritesToggled extends ToggleEventBase {
    public static final int $stable = 0;
    private final boolean isChecked;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritesToggled)) {
            return false;
        }
        // The instanceof test rejects null and every other type, so only two FavoritesToggled
        // values with matching flags compare equal.
        return this.isChecked == ((FavoritesToggled) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("OnFavorites(isChecked=", ")", this.isChecked);
    }

    public FavoritesToggled(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }
}
