/*
 * Collects the navigation state for as long as the calling coroutine lives. Each non-null active
 * route is selected together with its alternatives, and each null clears all routes.
 */
package com.gardatec.maps.presentation.viewmodel

class NavigationStateObserver(
    private val viewModel: MapBaseViewModel,
) {
    suspend fun observe() {
        viewModel.navigationStateHolder.navigationState.collect { activeRoute ->
            if (activeRoute != null) {
                viewModel.selectRoute(
                    activeRoute.route,
                    activeRoute.routes
                )
            }
            else
                viewModel.clearRoutes()
        }
    }
}
