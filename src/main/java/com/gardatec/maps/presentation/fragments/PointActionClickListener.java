/*
 * Click handler bound to one map point and one view of a MapboxMapFragment, with the type code
 * choosing which fragment action receives them. Code 0 reports stationary police, 1 selects the
 * coordinate, 2 handles the info window's add button, and any other code handles the destination
 * name.
 */
package com.gardatec.maps.presentation.fragments;

import android.view.View;

import com.mapbox.geojson.Point;

public final class PointActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final MapboxMapFragment this$0;
    public final View channel;
    public final Point point;

    /**
     * The clicked View passed to onClick is ignored; the fragment receives the view stored here
     * instead.
     */
    public PointActionClickListener(MapboxMapFragment mapboxMapFragment, View view, Point point, int actionType) {
        this.actionType = actionType;
        this.this$0 = mapboxMapFragment;
        this.channel = view;
        this.point = point;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                MapboxMapFragment.reportStationaryPolice(this.this$0, this.channel, this.point);
                return;
            case 1:
                MapboxMapFragment.onCoordinateSelected(this.this$0, this.channel, this.point);
                return;
            case 2:
                MapboxMapFragment.onInfoWindowAddClicked(this.this$0, this.channel, this.point);
                return;
            default:
                MapboxMapFragment.onDestinationNameClicked(this.this$0, this.channel, this.point);
                return;
        }
    }
}
