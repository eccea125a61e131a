/*
 * Wires the map use cases from repositories and Mapbox services provided elsewhere in the graph.
 * None of the bindings here has a scope, so each injection builds a new use case. State is still
 * shared, because the repositories, holders and navigation objects passed in are singletons in the
 * other modules. The four search and favorite use cases all wrap the one MapBoxSearchRepository
 * binding.
 */
package com.gardatec.maps.data.di

import com.gardatec.alerts.domain.repository.AlertsRepository
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.domain.repository.NavigationRepository
import com.gardatec.maps.domain.usecase.DeleteFavoriteUseCase
import com.gardatec.maps.domain.usecase.GetInrixSpeedLimitUseCase
import com.gardatec.maps.domain.usecase.GetMapBoxSpeedLimitUseCase
import com.gardatec.maps.domain.usecase.GetSearchByCategoryUseCase
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import com.gardatec.maps.domain.usecase.TBTNavigationUseCase
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.ui.speedlimit.api.MapboxSpeedInfoApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.data.CommonData

@Module
object MapUseCaseModule {

    /**
     * Speed limits come from two sources. This one reads from AlertsRepository, while the next one
     * reads from Mapbox navigation and the speed-info API.
     */
    @Provides
    fun provideGetInrixSpeedLimitUseCase(repository: AlertsRepository): GetInrixSpeedLimitUseCase {
        return GetInrixSpeedLimitUseCase(repository)
    }

    /**
     * Receives the shared DistanceFormatterOptions, so speed values follow the app's unit and
     * locale choice.
     */
    @Provides
    fun provideGetMapBoxSpeedLimitUseCase(
        navigation: MapboxNavigation,
        speedInfoApi: MapboxSpeedInfoApi,
        distanceFormatterOptions: DistanceFormatterOptions
    ): GetMapBoxSpeedLimitUseCase {
        return GetMapBoxSpeedLimitUseCase(navigation, speedInfoApi, distanceFormatterOptions)
    }

    @Provides
    fun provideGetSearchByTextUseCase(mapBoxSearchRepository: MapBoxSearchRepository): GetSearchByTextUseCase {
        return GetSearchByTextUseCase(mapBoxSearchRepository)
    }

    @Provides
    fun provideSetFavoritesUseCase(mapBoxSearchRepository: MapBoxSearchRepository): SetFavoritePlaceUseCase {
        return SetFavoritePlaceUseCase(mapBoxSearchRepository)
    }

    @Provides
    fun provideDeleteFavoritesUseCase(mapBoxSearchRepository: MapBoxSearchRepository): DeleteFavoriteUseCase {
        return DeleteFavoriteUseCase(mapBoxSearchRepository)
    }

    @Provides
    fun provideGetSearchByCategoryUseCase(mapBoxSearchRepository: MapBoxSearchRepository): GetSearchByCategoryUseCase {
        return GetSearchByCategoryUseCase(mapBoxSearchRepository)
    }

    /**
     * The qualifier selects the Mapbox navigation repository bound in MapBoxModule. Without it, an
     * unqualified NavigationRepository would be requested instead.
     */
    @Provides
    fun provideTBTNavigationUseCase(
        @Named("mapbox_nav_repo") navigationRepository: NavigationRepository,
        navigationProgressStateHolder: NavigationProgressStateHolder,
        appBackgroundStateHolder: AppBackgroundStateHolder,
        commonData: CommonData
    ): TBTNavigationUseCase {
        return TBTNavigationUseCase(
            navigationRepository,
            navigationProgressStateHolder,
            appBackgroundStateHolder,
            commonData
        )
    }

}
