/*
 * Turns a route chosen from a list into a SelectRoute event on the fragment's view model, which
 * handles the selection.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.presentation.events.RouteFormEvents

    internal class AvailableRoutesAdapterSelect(
        private val fragment: MapBoxRouteChoiceFragment
    ): Function1<MapRoute, Unit>{
        override fun invoke(item: MapRoute) {
            fragment.baseViewModel.onEvent(RouteFormEvents.SelectRoute(item))
        }
    }
