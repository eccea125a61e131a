/*
 * Immutable event holding an hours count for lowering auto shut-off time. The constructor does no
 * range check, so zero or negative values are stored unchanged.
 */
package com.gardatec.dortavio.viewmodel.surveillance;

public final class AutoShutOffTimeDecreasedEvent extends SurveillanceEvent {
    public static final int $stable = 0;
    private final int hours;

    public AutoShutOffTimeDecreasedEvent(int hours) {

        this.hours = hours;

    }

    public final int getHours() {
        return this.hours;
    }

    /**
     * Null or a different class fails instanceof, so two instances match only when their hours are
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AutoShutOffTimeDecreasedEvent)) {
            return false;
        } else {
            AutoShutOffTimeDecreasedEvent otherDecrease = (AutoShutOffTimeDecreasedEvent) other;
            return this.hours == otherDecrease.hours;
        }
    }

    /**
     * Integer.hashCode returns the value itself, so hours 3 hashes to 3, consistent with equals.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.hours);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.StringJoins.wrap(this.hours, "OnAutoShutOffTimeDecreased(hours=", ")");
    }

}
