/*
 * Does nothing for both a RouteNotFound transform and a leg-index update; it is passed when moving
 * to the next route leg, so that call's outcome is ignored.
 */
package com.gardatec.maps.presentation.fragments

import com.mapbox.bindgen.Expected
import com.mapbox.navigation.core.trip.session.LegIndexUpdatedCallback
import com.mapbox.navigation.ui.maps.route.line.model.RouteNotFound

class RouteNotFoundHandler : Expected.Transformer<RouteNotFound, Unit>,
    LegIndexUpdatedCallback {
    override fun invoke(input: RouteNotFound) = Unit

    override fun onLegIndexUpdatedCallback(routeLegUpdated: Boolean) {
        //intentionally blank
    }
}
