// Stand-in for the Mapbox Search SDK service provider: hands out the shared favorites and
// history stores.
package com.mapbox.search

import com.mapbox.search.record.FavoritesDataProvider
import com.mapbox.search.record.HistoryDataProvider

interface ServiceProvider {
    fun favoritesDataProvider(): FavoritesDataProvider
    fun historyDataProvider(): HistoryDataProvider

    companion object {
        private val INSTANCE = object : ServiceProvider {
            private val favorites = FavoritesDataProvider()
            private val history = HistoryDataProvider()
            override fun favoritesDataProvider() = favorites
            override fun historyDataProvider() = history
        }

        @JvmStatic
        fun getInstance(): ServiceProvider = INSTANCE
    }
}
