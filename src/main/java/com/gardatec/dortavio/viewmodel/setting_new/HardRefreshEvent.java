/*
 * Immutable SettingsStateBase value carrying one hard flag, set in the constructor and exposed by
 * getHard. Two instances are equal exactly when their flags match.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class HardRefreshEvent extends SettingsStateBase {
    public static final int $stable = 0;
    private final boolean hard;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HardRefreshEvent)) {
            return false;
        }
        return this.hard == ((HardRefreshEvent) obj).hard;
    }

    @Override
    public final int hashCode() {
        // Follows the flag alone, 1231 for true and 1237 for false, matching equals.
        return Boolean.hashCode(this.hard);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("HardRefresh(hard=", ")", this.hard);
    }

    public HardRefreshEvent(boolean hard) {
        this.hard = hard;
    }

    public final boolean getHard() {
        return this.hard;
    }
}
