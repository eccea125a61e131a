/*
 * Builds one of eight objects in a dependency graph, choosing which by the id given at
 * construction. Ids 0 to 4 build Mapbox route line and route arrow objects from fragment, activity
 * and singleton scoped providers. Ids 5 to 7 build settings factories, and two of them receive
 * this provider itself. Each get call constructs a new instance. The result is cast to P without a
 * check, so whoever creates the provider must pair each id with the type that id builds.
 */
package com.gardatec.dortavio

import com.mapbox.navigation.ui.maps.route.arrow.api.MapboxRouteArrowView
import com.mapbox.navigation.ui.maps.route.arrow.model.RouteArrowOptions
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineApiOptions
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider

class MapboxModuleFactory<P>(
    private val singletonCImpl: SingletonComponentImpl,
    private val activityRetainedCImpl: ActivityRetainedComponentImpl,
    private val activityCImpl: ActivityComponentImpl,
    private val fragmentCImpl: FragmentComponentImpl,
    private val id: Int)
    : Provider<P> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): P {
        val id: Int = this.id
        // The fixed id picks the branch: for example, id 3 builds a MapboxRouteArrowView from the
        // fragment's arrow options, and any id outside 0 to 7 throws an AssertionError carrying
        // that id.
        val T = when (id) {
            0 -> {
                // Each Mapbox branch makes this call first and discards its result before building
                // the object.
                FragmentComponentImpl.getMapboxPresentationDI(fragmentCImpl)
                // checkNotNullFromProvides throws if the built value is null, so this provider
                // never returns null for a Mapbox object.
                Preconditions.checkNotNullFromProvides<MapboxRouteLineApi>(
                    MapboxRouteLineApi(
                        fragmentCImpl.provideMapboxRouteLineOptionsProvider.get()
                    )
                )
            }

            1 -> {
                FragmentComponentImpl.getMapboxPresentationDI(fragmentCImpl)
                // Resolved as the module's parameters; the options built below do not use them.
                ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplicationContextModule(singletonCImpl)
                )
                singletonCImpl.provideRouteLineViewOptionsProvider.get()
                // Only the vanishing route line flag is set; every other option keeps the
                // builder's default.
                Preconditions.checkNotNullFromProvides<MapboxRouteLineApiOptions>(
                    MapboxRouteLineApiOptions.Builder().vanishingRouteLineEnabled(true)
                        .build()
                )
            }

            2 -> {
                FragmentComponentImpl.getMapboxPresentationDI(fragmentCImpl)
                Preconditions.checkNotNullFromProvides<MapboxRouteLineView>(
                    MapboxRouteLineView(
                        singletonCImpl.provideRouteLineViewOptionsProvider.get()
                    )
                )
            }

            3 -> {
                FragmentComponentImpl.getMapboxPresentationDI(fragmentCImpl)
                Preconditions.checkNotNullFromProvides<MapboxRouteArrowView>(
                    MapboxRouteArrowView(
                        fragmentCImpl.provideRouteArrowOptionsProvider.get()
                    )
                )
            }

            4 -> {
                FragmentComponentImpl.getMapboxPresentationDI(fragmentCImpl)
                // The arrow options take the activity as their context and place arrows above the
                // layer whose id is mapbox-navigation-waypoint-layer.
                Preconditions.checkNotNullFromProvides<RouteArrowOptions>(
                    RouteArrowOptions.Builder(ActivityComponentImpl.getActivity(activityCImpl))
                        .withAboveLayerId("mapbox-navigation-waypoint-layer")
                        .build()
                )
            }

            // The factory receives this provider, and the singletonComponent function below can
            // return the singleton component from it.
            5 -> AppSettingsViewModelFactory(this)

            6 -> AppSettingsFactoryBinding()

            7 -> AudioSettingsViewModelFactory(this)

            else -> throw AssertionError(
                this.id
            )
        }
        // P is erased at runtime, so the cast cannot fail here; an id paired with the wrong type
        // fails only where the caller uses the result.
        return T as P
    }

    companion object {
        /**
         * Exposes the singleton component held by any provider instance, whatever its type
         * parameter.
         */
        @JvmStatic
        fun singletonComponent(provider: MapboxModuleFactory<*>): SingletonComponentImpl =
            provider.singletonCImpl
    }
}
