/*
 * Supplies one app-wide private SharedPreferences file for maps data. It is bound under a @Named
 * qualifier, so injection sites must ask for it by that same name.
 */
package com.gardatec.maps.presentation.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object MapsModule {
    @Provides
    @Singleton
    @Named("maps_prefs")
    fun provideMapsPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("maps_prefs", Context.MODE_PRIVATE)
    }

}
