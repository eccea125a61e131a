/*
 * Immutable SettingEvent pairing an int setting key with a checked flag. Unlike the nested
 * SettingEvent types, it overrides equals and hashCode, so two events for the same key and state
 * compare equal.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SettingToggledEvent extends SettingEvent {
    public static final int $stable = 0;
    private final boolean isChecked;
    private final int key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingToggledEvent)) {
            return false;
        }
        SettingToggledEvent settingToggledEvent = (SettingToggledEvent) obj;
        if (this.key == settingToggledEvent.key && this.isChecked == settingToggledEvent.isChecked) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: key 2 with false gives 2*31+1237 = 1299; flipping it to true gives 1293.
        return (Integer.hashCode(this.key) * 31) + Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return "OnSettingChanged(key=" + this.key + ", isChecked=" + this.isChecked + ")";
    }

    public SettingToggledEvent(int key, boolean isChecked) {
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
