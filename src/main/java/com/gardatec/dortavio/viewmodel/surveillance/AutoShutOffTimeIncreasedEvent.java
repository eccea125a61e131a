/*
 * Immutable event holding an hours count for raising auto shut-off time. The constructor does no
 * range check, so any int value, zero or negative included, is kept as given.
 */
package com.gardatec.dortavio.viewmodel.surveillance;

public final class AutoShutOffTimeIncreasedEvent extends SurveillanceEvent {
    public static final int $stable = 0;
    private final int hours;

    public AutoShutOffTimeIncreasedEvent(int hours) {

        this.hours = hours;

    }

    public final int getHours() {
        return this.hours;
    }

    /**
     * Identity short-circuits; null or another class fails instanceof, leaving hours as the only
     * compared field.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AutoShutOffTimeIncreasedEvent)) {
            return false;
        } else {
            AutoShutOffTimeIncreasedEvent otherIncrease = (AutoShutOffTimeIncreasedEvent) other;
            return this.hours == otherIncrease.hours;
        }
    }

    /**
     * Integer.hashCode returns hours unchanged, for example 5 yields 5, keeping it consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.hours);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.StringJoins.wrap(this.hours, "OnAutoShutOffTimeIncreased(hours=", ")");
    }

}
