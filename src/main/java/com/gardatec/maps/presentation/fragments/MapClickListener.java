/*
 * Map click listener that passes each tapped point to the MapboxMapFragment to clear its info
 * windows, then returns true so the click counts as handled.
 */
package com.gardatec.maps.presentation.fragments;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

public final class MapClickListener implements OnMapClickListener {
    public final MapboxMapFragment channel;

    public MapClickListener(MapboxMapFragment channel) {
        this.channel = channel;
    }

    @Override
    public final boolean onMapClick(Point point) {
        MapboxMapFragment.clearInfoWindows(this.channel, point);
        return true;
    }
}
