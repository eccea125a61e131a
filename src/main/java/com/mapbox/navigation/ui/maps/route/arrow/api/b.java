/*
 * Binds a route arrow view to a Style so both reach the view's static helpers. As a transformer it
 * maps an ArrowAddedValue through helper a, and as an action it passes an UpdateManeuverArrowValue
 * to helper b.
 */
package com.mapbox.navigation.ui.maps.route.arrow.api;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Style;
import com.mapbox.navigation.ui.maps.route.arrow.model.ArrowAddedValue;
import com.mapbox.navigation.ui.maps.route.arrow.model.UpdateManeuverArrowValue;

public final class b implements Expected.Transformer, Expected.Action {
    public final MapboxRouteArrowView a;
    public final Style b;

    public b(MapboxRouteArrowView mapboxRouteArrowView, Style style) {
        this.a = mapboxRouteArrowView;
        this.b = style;
    }

    @Override
    public Object invoke(Object obj) {
        return MapboxRouteArrowView.a(this.a, this.b, (ArrowAddedValue) obj);
    }

    @Override
    public void run(Object obj) {
        MapboxRouteArrowView.b(this.a, this.b, (UpdateManeuverArrowValue) obj);
    }
}
