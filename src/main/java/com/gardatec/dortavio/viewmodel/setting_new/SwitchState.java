/*
 * Immutable pair of visibility and checked flags; withChecked returns a new copy that keeps the
 * visibility and replaces only the checked flag.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SwitchState {
    public static final int $stable = 0;

    private final boolean isVisible;

    private final boolean isChecked;

    public SwitchState(boolean isVisible, boolean isChecked) {
        this.isVisible = isVisible;
        this.isChecked = isChecked;
    }

    /**
     * Static, and it never changes its argument; passing null throws NullPointerException when the
     * field is read.
     */
    public static SwitchState withChecked(SwitchState switchState, boolean isChecked) {
        return new SwitchState(switchState.isVisible, isChecked);
    }

    public final boolean getChecked() {
        return this.isChecked;
    }

    public final boolean getVisible() {
        return this.isVisible;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SwitchState)) {
            return false;
        }
        SwitchState switchState = (SwitchState) object;
        // Both flags must match for equality; visibility is compared first.
        if (isVisible != switchState.isVisible) {
            return false;
        }
        return isChecked == switchState.isChecked;
    }

    public int hashCode() {
        // Visibility is weighted by 31, so swapped flags hash differently: visible true and
        // checked false gives 1231*31 + 1237 = 39398.
        return Boolean.hashCode(isChecked) + Boolean.hashCode(isVisible) * 31;
    }

    public String toString() {
        return "SwitchState(isVisible=" + isVisible + ", isChecked=" + isChecked + ")";
    }
}
