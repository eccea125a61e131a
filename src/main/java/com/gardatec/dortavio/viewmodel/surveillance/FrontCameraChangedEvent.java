/*
 * Immutable event carrying one checked flag for the front camera toggle. Equality and hashing rest
 * only on that flag.
 */
package com.gardatec.dortavio.viewmodel.surveillance;

import app.util.Helpers;

public final class FrontCameraChangedEvent extends SurveillanceEvent {
    public static final int $stable = 0;
    private final boolean isChecked;

    public FrontCameraChangedEvent(boolean isChecked) {

        this.isChecked = isChecked;

    }

    public final boolean getChecked() {
        return this.isChecked;
    }

    /**
     * Identity returns true first; null or another class fails instanceof, so only isChecked
     * decides.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FrontCameraChangedEvent)) {
            return false;
        } else {
            FrontCameraChangedEvent otherChange = (FrontCameraChangedEvent) other;
            return this.isChecked == otherChange.isChecked;
        }
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so equal events hash alike.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("OnFrontCameraChanged(isChecked=", ")", this.isChecked);
    }

}
