/*
 * Creates the Mapbox search objects as singletons and binds the repository interface to its
 * implementation. The engine and Discover are built directly from an access string. The favorites
 * and history providers are taken from the search library's ServiceProvider instead of being
 * constructed here.
 */
package com.gardatec.maps.data.di

import com.gardatec.maps.data.repository.MapBoxSearchRepositoryImpl
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.mapbox.search.ApiType
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.ServiceProvider
import com.mapbox.search.discover.Discover
import com.mapbox.search.record.FavoritesDataProvider
import com.mapbox.search.record.HistoryDataProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object MapBoxSearchModule {

    @Provides
    @Singleton
    fun provideSearchEngine(): SearchEngine {
        // The engine is created with built-in data providers and the SBS API type.
        return SearchEngine.createSearchEngineWithBuiltInDataProviders(
            apiType = ApiType.SBS,
            settings = SearchEngineSettings("YOUR_MAPBOX_ACCESS_TOKEN")
        )
    }

    @Provides
    @Singleton
    fun provideDiscover(): Discover {
        return Discover.create("YOUR_MAPBOX_ACCESS_TOKEN")
    }

    /**
     * Both providers are fetched from the same ServiceProvider instance.
     */
    @Provides
    @Singleton
    fun provideFavoritesDataProvider(): FavoritesDataProvider {
        return ServiceProvider.getInstance().favoritesDataProvider()
    }

    @Provides
    @Singleton
    fun provideHistoryDataProvider(): HistoryDataProvider {
        return ServiceProvider.getInstance().historyDataProvider()
    }

    @Module
    interface Binds {

        @dagger.Binds
        @Singleton
        fun bindMapBoxSearchRepository(impl: MapBoxSearchRepositoryImpl): MapBoxSearchRepository
    }
}
