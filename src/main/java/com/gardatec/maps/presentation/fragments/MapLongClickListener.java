/*
 * Long-press listener that passes the pressed map point to the MapboxMapFragment to show its
 * long-press info window, then returns true so the gesture counts as handled.
 */
package com.gardatec.maps.presentation.fragments;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener;

public final class MapLongClickListener implements OnMapLongClickListener {
    public final MapboxMapFragment channel;

    public MapLongClickListener(MapboxMapFragment channel) {
        this.channel = channel;
    }

    @Override
    public final boolean onMapLongClick(Point point) {
        MapboxMapFragment.showLongPressInfoWindow(this.channel, point);
        return true;
    }
}
