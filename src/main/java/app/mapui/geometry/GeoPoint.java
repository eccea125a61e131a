/*
 * Immutable latitude and longitude pair with value equality, convertible to a GeoJSON Point.
 * equals compares each coordinate with Double.compare, so two NaN values count as equal and 0.0
 * differs from -0.0. This matches hashCode, which hashes each field with Double.hashCode, so equal
 * points always hash alike.
 */
package app.mapui.geometry;

import com.mapbox.geojson.Point;

/**
 * Latitude and longitude values that represent a Position.
 */
public final class GeoPoint {

    public static final GeoPointCompanion Companion = new GeoPointCompanion();
    private final double lat;
    private final double lng;

    public GeoPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public final double getLatitude() {
        return this.lat;
    }

    public final double getLongitude() {
        return this.lng;
    }

    public final Point toPoint() {
        // fromLngLat takes longitude first, the reverse of this class's lat-then-lng order, so the
        // arguments are deliberately swapped here.
        return Point.fromLngLat(this.lng, this.lat);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GeoPoint)) {
            return false;
        } else {
            GeoPoint point = (GeoPoint)other;
            // Latitude is checked first, and longitude is compared only when the latitudes match.
            if (Double.compare(this.lat, point.lat) != 0) {
                return false;
            } else {
                return Double.compare(this.lng, point.lng) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int latHash = Double.hashCode(this.lat);
        // Combines the two hashes with multiplier 31; for example, a latitude hash of 3 and a
        // longitude hash of 5 give 3*31+5 = 98.
        return latHash * 31 + Double.hashCode(this.lng);
    }

    @Override
    public final String toString() {
        return "GeoPoint(lat=" + this.lat + ", lng=" + this.lng + ")";
    }
}
