/*
 * Callback taking two untyped arguments whose behaviour depends on kind. It casts fragment and
 * both arguments to the types that kind expects, then forwards them to a view model or fragment
 * method.
 */
package com.gardatec.maps.presentation.fragments

import android.os.Bundle
import com.gardatec.maps.presentation.adapter.DestinationItem
import com.gardatec.maps.presentation.fragments.ReloadEvent
import com.gardatec.maps.presentation.fragments.RoutePointsLoaded
import dortavio.core.ui.base.BaseFragment

class ActionHandler(
    val fragment: BaseFragment,
    val kind: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        // Each branch casts fragment to a different class. A kind paired with the wrong fragment
        // or argument types throws ClassCastException.
        when (kind) {
            0 -> {
                val discoverFragment = (fragment as MapboxCategoriesFragment)
                val requestKey = p1 as String
                val result = p2 as Bundle
                discoverFragment.viewModel.onEvent(ReloadEvent)
                return
            }

            1 -> {
                val routeChoiceFragment = fragment as RouteChoiceFragment
                val item = p1 as DestinationItem
                val items = p2 as List<DestinationItem>

                val routeViewModel = routeChoiceFragment.getRouteChoiceViewModel()
                val list = items.toMutableList()
                // Only the first equal entry is removed, and only from the copy. For items A, B, C
                // with item B, the event carries the non-null points of A and C.
                list.remove(item)

                routeViewModel.onEvent(
                    RoutePointsLoaded(
                        list.mapNotNull { it.point }
                    )
                )
                return
            }

            else -> {
                (fragment as MapboxMapFragment).handleMapResult(p1 as String, p2 as Bundle)
                return
            }
        }
    }
}
