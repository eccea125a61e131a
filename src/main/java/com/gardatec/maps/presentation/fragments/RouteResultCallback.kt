/*
 * Routes two kinds of results into fragments. As an Expected transformer it turns a closest-route
 * hit into a route selection on RouteChoiceFragment. As an activity result callback it forwards to
 * MapViewFragment as either an activity result or a permission result.
 */
package com.gardatec.maps.presentation.fragments

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.gardatec.maps.presentation.events.RouteSelected
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.ui.maps.route.line.model.ClosestRouteValue
import routes.SelectedRoute
import dortavio.core.ui.base.BaseFragment

// One class serving several callbacks; mode picks which one onActivityResult acts as.
class RouteResultCallback(
    private val fragment: BaseFragment,
    private val mode: Int
) : ActivityResultCallback<Any?>, Expected.Transformer<ClosestRouteValue, Unit> {

    /**
     * A RouteSelected event is sent only when the tapped route differs from the current primary
     * route, so tapping the primary route sends nothing. This path ignores mode and needs the
     * fragment to be a RouteChoiceFragment.
     */
    override fun invoke(input: ClosestRouteValue) {
        val routeChoiceFragment = fragment as RouteChoiceFragment
        if (input.navigationRoute != routeChoiceFragment.routeLineApi.getPrimaryNavigationRoute()) {
            routeChoiceFragment.viewModel.onEvent(RouteSelected(SelectedRoute(input.navigationRoute)))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        // Mode 0 expects an ActivityResult. Every other mode, for example 1, treats the result as
        // a map from permission name to granted flag.
        when (mode) {
            0 -> {
                (fragment as MapViewFragment).handleActivityResult(result as ActivityResult)
                return
            }
            else -> {
                (fragment as MapViewFragment).handlePermissionsResult(result as Map<String, Boolean>)
                return
            }
        }
    }
}
