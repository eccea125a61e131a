/*
 * Holds a navigation info provider, an Expected and a route progress so the same three values
 * reach the provider's static handlers from two entry points. One is a road shield callback and
 * the other is an Expected action.
 */
package com.mapbox.navigation.ui.androidauto.navigation;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.base.trip.model.RouteProgress;
import com.mapbox.navigation.tripdata.shield.model.RouteShieldCallback;

import java.util.List;

public final class a_2 implements RouteShieldCallback, Expected.Action {
    public final CarNavigationInfoProvider a;
    public final Expected b;
    public final RouteProgress c;

    public a_2(CarNavigationInfoProvider infoProvider, Expected expected, RouteProgress routeProgress2) {
        this.a = infoProvider;
        this.b = expected;
        this.c = routeProgress2;
    }

    @Override
    public void onRoadShields(List list) {
        // Shield results go to helper b, while run below goes to helper c, so the two entry points
        // are not interchangeable.
        CarNavigationInfoProvider.b(this.a, this.b, this.c, list);
    }

    @Override
    public void run(Object obj) {
        // The input is cast to List, so the value this action receives must be a list.
        CarNavigationInfoProvider.c(this.a, this.b, this.c, (List) obj);
    }
}
