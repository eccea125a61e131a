/*
 * A GPS event value that carries a single int systemIndex. Its equality, hash and string form are
 * all derived from that index alone.
 */
package com.gardatec.dortavio.viewmodel.gps;

public final class OnCoordinateSystemChanged extends GpsEvent {
    public final int getSystemIndex() {
        return this.systemIndex;
    }

    @Override
    public final boolean equals(Object other) {
        OnCoordinateSystemChanged that;
        // Equal only to another OnCoordinateSystemChanged with the same index. For example, index
        // 2 equals a second instance built with 2, but not one built with 3. It is never equal to
        // null or to other event types.
        if(this != other) {
            if(other instanceof OnCoordinateSystemChanged) {
                that = (OnCoordinateSystemChanged)other;
                if(this.systemIndex == that.systemIndex) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.systemIndex);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.StringJoins.wrap(this.systemIndex, "OnCoordinateSystemChanged(systemIndex=", ")");
    }

    public OnCoordinateSystemChanged(int systemIndex) {
        this.systemIndex = systemIndex;
    }

    private final int systemIndex;
}
