/*
 * Immutable event, with no superclass of its own, that carries the index of the changed setting;
 * equality and hashing use only that index.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class OnOptionChanged {
    public static final int $stable = 0;

    private final int settingIndex;

    public OnOptionChanged(int settingIndex) {
        // No range check is made, so negative or out-of-range indexes are stored as given.
        this.settingIndex = settingIndex;
    }

    public final int getSettingIndex() {
        return this.settingIndex;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnOptionChanged)) {
            return false;
        }
        return settingIndex == ((OnOptionChanged) object).settingIndex;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so index 3 hashes to 3.
        return Integer.hashCode(settingIndex);
    }

    public String toString() {
        return android.support.v4.media.StringJoins.wrap(settingIndex, "OnOptionChanged(settingIndex=", ")");
    }
}
