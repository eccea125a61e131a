/*
 * Extends EventParams with two string fields, lat and lon, each assigned only through its own
 * final setter.
 */
package app.analytics.events2;

public class AnalyticsParams extends EventParams {
    private String lat;
    private String lon;

    public AnalyticsParams() {
        super();
    }

    public final void setLat(String lat) {
        this.lat = lat;
    }

    public final void setLon(String lon) {
        this.lon = lon;
    }
}
