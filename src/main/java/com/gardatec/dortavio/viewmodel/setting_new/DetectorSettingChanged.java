/*
 * Immutable SettingsStateBase value pairing an int setting key with its new checked state.
 * Equality needs both key and flag to match, and the hash mixes the two, so the same key with
 * opposite flags still hashes differently.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class DetectorSettingChanged extends SettingsStateBase {
    public static final int $stable = 0;
    private final boolean isChecked;
    private final int key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetectorSettingChanged)) {
            return false;
        }
        DetectorSettingChanged detectorSettingChanged = (DetectorSettingChanged) obj;
        if (this.key == detectorSettingChanged.key && this.isChecked == detectorSettingChanged.isChecked) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: key 5 with true gives 5*31+1231 = 1386; with false it gives 5*31+1237 = 1392.
        return (Integer.hashCode(this.key) * 31) + Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return "DetectorSettingChanged(key=" + this.key + ", isChecked=" + this.isChecked + ")";
    }

    public DetectorSettingChanged(int key, boolean isChecked) {
        this.key = key;
        this.isChecked = isChecked;
    }

    public final int getKey() {
        return this.key;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }
}
