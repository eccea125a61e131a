/*
 * Immutable event carrying a chosen parking mode setting as an int index. The constructor does not
 * check the index against any list, so negative or out-of-range values are stored as given.
 */
package com.gardatec.dortavio.viewmodel.surveillance;

public final class ParkingModeChangedEvent extends SurveillanceEvent {
    public static final int $stable = 0;
    private final int settingIndex;

    public ParkingModeChangedEvent(int settingIndex) {

        this.settingIndex = settingIndex;

    }

    public final int getSettingIndex() {
        return this.settingIndex;
    }

    /**
     * Identity short-circuits; null or a different class fails instanceof, so only settingIndex is
     * compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParkingModeChangedEvent)) {
            return false;
        } else {
            ParkingModeChangedEvent otherSetting = (ParkingModeChangedEvent) other;
            return this.settingIndex == otherSetting.settingIndex;
        }
    }

    /**
     * Integer.hashCode returns the index itself, for example 2 hashes to 2, consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.settingIndex);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.StringJoins.wrap(this.settingIndex, "OnParkingModeChanged(settingIndex=", ")");
    }

}
