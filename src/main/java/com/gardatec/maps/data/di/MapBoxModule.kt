/*
 * Builds the Mapbox navigation stack as app-wide singletons and ties its formatters to one unit
 * setting. UnitType comes from provideUnits and feeds both the navigation options and the shared
 * DistanceFormatterOptions. Those options drive the trip-progress formatter, which in turn feeds
 * MapboxTripProgressApi. The nested Binds interface publishes the Mapbox location and navigation
 * repositories under named qualifiers so they can sit beside other implementations of the same
 * interfaces.
 */
package com.gardatec.maps.data.di

import android.content.Context

import androidx.core.os.ConfigurationCompat

import com.gardatec.maps.data.CustomLocationEngine
import com.gardatec.maps.data.datasource.NavigationLocationSource
import com.gardatec.maps.data.datasource.SpannableDistanceFormatter
import com.gardatec.maps.data.repository.MapBoxNavigationRepository
import com.gardatec.maps.data.repository.MapboxLocationRepositoryImpl
import com.gardatec.maps.domain.repository.NavigationRepository
import com.gardatec.maps.presentation.utils.MapUtils
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.ui.maneuver.api.MapboxManeuverApi
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import com.mapbox.navigation.ui.maps.route.arrow.api.MapboxRouteArrowApi
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineColorResources
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineResources
import com.mapbox.navigation.ui.speedlimit.api.MapboxSpeedInfoApi
import com.mapbox.navigation.ui.tripprogress.api.MapboxTripProgressApi
import com.mapbox.navigation.ui.tripprogress.model.DistanceRemainingFormatter
import com.mapbox.navigation.ui.tripprogress.model.EstimatedTimeToArrivalFormatter
import com.mapbox.navigation.ui.tripprogress.model.TimeRemainingFormatter
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateFormatter

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

import dortavio.core.location.domain.LocationClient
import dortavio.core.location.domain.LocationRepository

@Module
object MapBoxModule {

    @Provides
    @Singleton
    fun provideMapboxNavigation(
        @ApplicationContext context: Context,
        unitType: UnitType,
        customLocationEngine: CustomLocationEngine
    ): MapboxNavigation {
        // These distance options are built inline with the unit type only, so they do not carry
        // the locale that provideDistanceFormatterOptions sets.
        return MapboxNavigation(
            NavigationOptions.Builder(context)
                .accessToken("YOUR_MAPBOX_ACCESS_TOKEN")
                .distanceFormatterOptions(DistanceFormatterOptions.Builder(context).unitType(unitType).build())
                .locationEngine(customLocationEngine)
                .build()
        )
    }

    /**
     * This binding has no scope, so each injection site gets its own NavigationLocationSource
     * wrapping the shared provider and navigation instance.
     */
    @Provides
    @Named("mapbox_location_client")
    fun provideMapBoxLocationClient(
        navigationLocationProvider: NavigationLocationProvider,
        mapboxNavigation: MapboxNavigation
    ): LocationClient {
        return NavigationLocationSource(navigationLocationProvider, mapboxNavigation)
    }

    @Provides
    @Singleton
    fun provideMapboxSpeedInfoApi(): MapboxSpeedInfoApi {
        return MapboxSpeedInfoApi()
    }

    @Provides
    @Singleton
    fun provideDistanceFormatterOptions(
        @ApplicationContext context: Context,
        unitType: UnitType,
    ): DistanceFormatterOptions {

        // Takes the first configured locale. The list can be empty, giving null, so the builder
        // falls back to the JVM default locale.
        val currentLocale: Locale? = ConfigurationCompat.getLocales(context.resources.configuration)[0]

        return DistanceFormatterOptions.Builder(context)
            .locale(currentLocale ?: Locale.getDefault())
            .unitType(unitType)
            .build()
    }

    @Provides
     @Singleton
    fun provideMapboxTripProgressApi(formatter: TripProgressUpdateFormatter): MapboxTripProgressApi {
        return MapboxTripProgressApi(formatter)
    }

    @Provides
    @Singleton
    fun provideMapboxDistanceFormatter(): SpannableDistanceFormatter {
        return SpannableDistanceFormatter()
    }

    /**
     * SpannableDistanceFormatter is built with no UnitType or locale, so maneuver distances do not
     * follow the DistanceFormatterOptions used elsewhere.
     */
    @Provides
    @Singleton
    fun provideMapboxManeuverApi(formatter: SpannableDistanceFormatter): MapboxManeuverApi {
        return MapboxManeuverApi(formatter)
    }

    @Provides
    @Singleton
    fun provideMapboxRouteArrowApi(): MapboxRouteArrowApi {
        return MapboxRouteArrowApi()
    }

    @Provides
    @Singleton
    fun provideRouteLineResources(): RouteLineResources {
        return RouteLineResources.Builder()
            .routeLineColorResources(RouteLineColorResources.Builder().build())
            .build()
    }

    /**
     * The remaining-distance formatter uses the shared DistanceFormatterOptions, so trip-progress
     * distances follow the same unit and locale as other users of those options.
     */
    @Provides
    @Singleton
    fun provideTripProgressUpdateFormatter(
        @ApplicationContext context: Context,
        formatter: DistanceFormatterOptions
    ): TripProgressUpdateFormatter {
        return TripProgressUpdateFormatter.Builder(context)
            .distanceRemainingFormatter(DistanceRemainingFormatter(formatter))
            .timeRemainingFormatter(TimeRemainingFormatter(context))
            .estimatedTimeToArrivalFormatter(EstimatedTimeToArrivalFormatter(context))
            .build()
    }

    /**
     * Being a singleton, the unit choice is read from MapUtils once per graph, and the navigation
     * and formatter options built from it keep that value.
     */
    @Provides
    @Singleton
    fun provideUnits(): UnitType {
        return if (MapUtils.isImperialUnits()) UnitType.IMPERIAL else UnitType.METRIC
    }

    @Module
    interface Binds {

        /**
         * The qualifier keeps this binding apart from the "google_location_repo"
         * LocationRepository that LocationHolder asks for.
         */
        @dagger.Binds
        @Singleton
        @Named("mapbox_location_repo")
        fun bindMapBoxLocationRepository(impl: MapboxLocationRepositoryImpl): LocationRepository

        /**
         * Consumers must request the "mapbox_nav_repo" qualifier, as MapUseCaseModule does for
         * TBTNavigationUseCase.
         */
        @dagger.Binds
        @Singleton
        @Named("mapbox_nav_repo")
        fun bindMapBoxNavigationRepository(impl: MapBoxNavigationRepository): NavigationRepository
    }
}
