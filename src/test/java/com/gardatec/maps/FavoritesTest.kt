package com.gardatec.maps

import com.gardatec.maps.domain.usecase.AddFavoriteUseCase
import com.gardatec.maps.domain.usecase.DeleteFavoriteUseCase
import com.gardatec.maps.domain.usecase.RemoveFavoriteUseCase
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import com.mapbox.geojson.Point
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.result.SearchResultType
import dortavio.core.common.network.ResultState
import dortavio.feature.authentication.installMemoryKeyStore
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.startedApp

/** Favorite places: saved, listed and removed through the map's search repository, as the component builds it. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    companion object {
        /** Before the app starts: its Cipher needs an AndroidKeyStore. */
        @BeforeClass
        @JvmStatic
        fun keyStore() = installMemoryKeyStore()
    }

    private val repository = startedApp().bindMapBoxSearchRepositoryProvider.get()

    private fun place(id: String) = FavoriteRecord(
        id, "Home $id", null, null, null, null, null, Point.fromLngLat(13.4, 52.5), SearchResultType.ADDRESS, null
    )

    private suspend fun favoriteIds() =
        (repository.getFavoritePlaces().first() as ResultState.Success).data.map { it.id }

    @Test
    fun aSavedPlaceIsListedUntilItIsDeleted() = onMain {
        assertEquals(ResultState.Success(true), SetFavoritePlaceUseCase(repository)(place("a")))
        assertTrue("a" in favoriteIds())

        DeleteFavoriteUseCase(repository)(place("a"))
        assertTrue("a" !in favoriteIds())
    }

    @Test
    fun addAndRemoveFavoriteDoWhatTheySay() = onMain {
        AddFavoriteUseCase(repository).addFavorite(place("b"))
        assertTrue("b" in favoriteIds())

        RemoveFavoriteUseCase(repository).removeFavorite(place("b"))
        assertTrue("b" !in favoriteIds())
    }
}
