/*
 * Annotation click listener that pairs a clicked marker with the GeoPoint stored at construction
 * and asks the MapboxMapFragment to show the parking info window for them.
 */
package com.gardatec.maps.presentation.fragments;

import com.mapbox.maps.plugin.annotation.Annotation;
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

import com.gardatec.maps.domain.model.GeoPoint;

public final class PointAnnotationClickListener implements OnPointAnnotationClickListener {
    public final MapboxMapFragment $channel;
    public final GeoPoint $pointHandler;

    public PointAnnotationClickListener(MapboxMapFragment fragment, GeoPoint geoPoint) {
        this.$channel = fragment;
        this.$pointHandler = geoPoint;
    }

    @Override
    public final boolean onAnnotationClick(Annotation it) {
        // The annotation is cast to PointAnnotation, and returning true marks the click as
        // handled.
        MapboxMapFragment.showParkingInfoWindow(this.$channel, this.$pointHandler, (PointAnnotation) it);
        return true;
    }
}
