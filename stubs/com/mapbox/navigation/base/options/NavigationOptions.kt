// Stand-in for the Mapbox Navigation options: where locations come from and how distances are
// formatted.
package com.mapbox.navigation.base.options

import android.content.Context
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.common.location.DeviceLocationProviderFactory
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions

class LocationOptions private constructor(
    val locationProviderFactory: DeviceLocationProviderFactory?,
    val locationProviderType: String?,
) {
    class Builder {
        private var factory: DeviceLocationProviderFactory? = null
        private var type: String? = null

        fun locationProviderFactory(factory: DeviceLocationProviderFactory, type: String) = apply {
            this.factory = factory
            this.type = type
        }

        fun build() = LocationOptions(factory, type)
    }
}

class NavigationOptions private constructor(
    val applicationContext: Context,
    val accessToken: String?,
    val distanceFormatterOptions: DistanceFormatterOptions,
    val locationOptions: LocationOptions?,
    val locationEngine: LocationEngine?,
) {
    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var accessToken: String? = null
        private var distanceFormatterOptions: DistanceFormatterOptions? = null
        private var locationOptions: LocationOptions? = null
        private var locationEngine: LocationEngine? = null

        fun accessToken(accessToken: String?) = apply { this.accessToken = accessToken }
        fun distanceFormatterOptions(options: DistanceFormatterOptions) = apply { this.distanceFormatterOptions = options }
        fun locationOptions(options: LocationOptions) = apply { this.locationOptions = options }
        fun locationEngine(engine: LocationEngine) = apply { this.locationEngine = engine }
        fun build() = NavigationOptions(
            context, accessToken, distanceFormatterOptions ?: DistanceFormatterOptions.Builder(context).build(),
            locationOptions, locationEngine,
        )
    }
}
