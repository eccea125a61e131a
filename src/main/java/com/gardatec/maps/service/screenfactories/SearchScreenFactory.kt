/*
 * Builds SearchScreen instances for the Mapbox screen manager. It hands over the search use case,
 * repository, location holder, external search query holder and resources it was built with. Every
 * screen created by this factory gets these same instances.
 */
package com.gardatec.maps.service.screenfactories

import android.content.res.Resources
import androidx.car.app.CarContext
import androidx.car.app.Screen
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.ExternalSearchQueryHolder
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.navigation.ui.androidauto.screenmanager.MapboxScreenFactory
import com.gardatec.maps.domain.repository.MapBoxSearchRepository

class SearchScreenFactory(
    private val mapboxCarContext: MapboxCarContext,
    private val getMapBoxSearchByTextUseCase: GetSearchByTextUseCase,
    private val mapBoxSearchRepository: MapBoxSearchRepository,
    private val locationHolder: LocationHolder,
    private val externalSearchQueryHolder: ExternalSearchQueryHolder,
    private val resources: Resources
) : MapboxScreenFactory {
    override fun create(carContext: CarContext): Screen {

        // A new screen is made on each create call, but the holders are shared, so state in them,
        // such as a pending external query or last location, carries over between screens.
        return SearchScreen(
            mapboxCarContext = mapboxCarContext,
            getMapBoxSearchByTextUseCase = getMapBoxSearchByTextUseCase,
            mapBoxSearchRepository = mapBoxSearchRepository,
            locationHolder = locationHolder,
            externalSearchQueryHolder = externalSearchQueryHolder,
            resources = resources
        )

    }
}
