/*
 * Expected transformer carrying a List that, by index, pairs it with an ArrowAddedValue in
 * MapboxRouteArrowApi or with an Integer in MapboxRouteLineApi, returning that helper's result.
 */
package com.mapbox.navigation.ui.maps.route.arrow.api;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.route.arrow.model.ArrowAddedValue;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi;

import java.util.List;

public final class a_2 implements Expected.Transformer {
    // Selects which of the merged lambda bodies this instance runs.
    public final int a;
    public final List b;

    public a_2(List list, int i) {
        this.a = i;
        this.b = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return MapboxRouteArrowApi.a(this.b, (ArrowAddedValue) obj);
            default:
                // Any non-zero index requires an Integer input; another type throws
                // ClassCastException.
                return MapboxRouteLineApi.d(this.b, (Integer) obj);
        }
    }
}
