/*
 * Immutable latitude and longitude pair with value semantics: two instances are equal when both
 * doubles compare equal, and the hash uses the same two fields, so it can key hash maps and sets.
 */
package alert.model;

public final class AlertCoordinate {
    private final double lat;
    private final double lng;

    public AlertCoordinate(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, which
     * keeps equals consistent with Double.hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlertCoordinate)) return false;
        AlertCoordinate alertCoordinate = (AlertCoordinate) other;
        if (Double.compare(this.lat, alertCoordinate.lat) != 0) return false;
        if (!(Double.compare(this.lng, alertCoordinate.lng) == 0)) return false;
        return true;
    }

    public final int hashCode() {
        return Double.hashCode(this.lng) + (Double.hashCode(this.lat) * 31);
    }

    public final String toString() {
        return "AlertCoordinate(lat=" + this.lat + ", lng=" + this.lng + ")";
    }
}
