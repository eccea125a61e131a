package com.gardatec.maps

import android.app.Application
import com.gardatec.maps.data.repository.MapBoxSearchRepositoryImpl
import com.gardatec.maps.domain.usecase.AddFavoriteUseCase
import com.gardatec.maps.domain.usecase.DeleteFavoriteUseCase
import com.gardatec.maps.domain.usecase.RemoveFavoriteUseCase
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import com.mapbox.geojson.Point
import com.mapbox.search.ApiType
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.ServiceProvider
import com.mapbox.search.discover.Discover
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.result.SearchResultType
import dortavio.core.common.network.ResultState
import dortavio.core.ui.utils.LocaleManagerImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favorite places: saved, listed and removed through the map's search repository, as the component builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesTest {

    private val repository = MapBoxSearchRepositoryImpl(
        ServiceProvider.getInstance().favoritesDataProvider(),
        ServiceProvider.getInstance().historyDataProvider(),
        SearchEngine.createSearchEngineWithBuiltInDataProviders(ApiType.SBS, SearchEngineSettings()),
        Discover.create(),
        LocaleManagerImpl()
    )

    private fun place(id: String) = FavoriteRecord(
        id, "Home $id", null, null, null, null, null, Point.fromLngLat(13.4, 52.5), SearchResultType.ADDRESS, null
    )

    private fun favoriteIds() = runBlocking {
        (repository.getFavoritePlaces().first() as ResultState.Success).data.map { it.id }
    }

    @Test
    fun aSavedPlaceIsListedUntilItIsDeleted() = runBlocking {
        assertEquals(ResultState.Success(true), SetFavoritePlaceUseCase(repository)(place("a")))
        assertTrue("a" in favoriteIds())

        DeleteFavoriteUseCase(repository)(place("a"))
        assertTrue("a" !in favoriteIds())
    }

    @Test
    fun addAndRemoveFavoriteDoWhatTheySay() = runBlocking {
        AddFavoriteUseCase(repository).addFavorite(place("b"))
        assertTrue("b" in favoriteIds())

        RemoveFavoriteUseCase(repository).removeFavorite(place("b"))
        assertTrue("b" !in favoriteIds())
    }
}
