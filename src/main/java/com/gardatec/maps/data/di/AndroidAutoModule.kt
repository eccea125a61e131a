/*
 * Supplies one shared car-map loader and one shared car map; the map registers that loader as an
 * observer before it is handed out.
 */
package com.gardatec.maps.data.di

import com.mapbox.androidauto.map.MapboxCarMapLoader
import com.mapbox.maps.extension.androidauto.MapboxCarMap

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AndroidAutoModule {

    @Provides
    @Singleton
    fun provideMapboxCarMapLoader(): MapboxCarMapLoader {
        return MapboxCarMapLoader()
    }

    @Provides
    @Singleton
    fun provideMapboxCarMap(carMapLoader: MapboxCarMapLoader): MapboxCarMap {
        return MapboxCarMap().registerObserver(carMapLoader)
    }

}
