/*
 * Provides app-wide singletons for map state, location, preferences and voice playback.
 * MapDataHolder, TrafficModeStore and MuteModeHolder all read the same "map_prefs"
 * SharedPreferences. MuteModeHolder receives the AudioPlayer built at the end of the module. Most
 * of the remaining holders are created with no arguments and only share state because each is a
 * singleton. LocationHolder combines the Google-qualified location repository with the application
 * scope.
 */
package com.gardatec.maps.data.di

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioManager

import com.gardatec.maps.data.CustomLocationEngine
import com.gardatec.maps.domain.utility.ExternalSearchDestinationHolder
import com.gardatec.maps.domain.utility.ExternalSearchQueryHolder
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.MuteModeHolder
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.NightModeHolder
import com.gardatec.maps.domain.utility.ParkingLocationHolder
import com.gardatec.maps.domain.utility.RoutePreferencesHolder
import com.gardatec.maps.domain.utility.SimulateDrivingHolder
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.gardatec.maps.player.AudioPlayer
import com.gardatec.maps.presentation.utils.NotificationIntentCreatorHolder
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import com.mapbox.navigation.ui.voice.options.VoiceInstructionsPlayerOptions

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

import dortavio.core.common.ApplicationScope
import dortavio.core.location.domain.LocationRepository

@Module
object MapsModule {

    @Provides
    @Singleton
    fun provideNavigationLocationProvider(): NavigationLocationProvider {
        return NavigationLocationProvider()
    }

    /**
     * Uses the "google_location_repo" binding, not the Mapbox one from MapBoxModule, so held
     * locations come from that repository.
     */
    @Provides
    @Singleton
    fun provideLocationHolder(
        @Named("google_location_repo") locationRepository: LocationRepository,
        applicationScope: ApplicationScope
    ): LocationHolder {
        return LocationHolder(locationRepository, applicationScope)
    }

    /**
     * The three preference-backed providers take the same "map_prefs" instance, so their settings
     * share one store.
     */
    @Provides
    @Singleton
    fun provideMapDataHolder(@ApplicationContext context: Context, @Named("map_prefs") prefs: SharedPreferences) : MapDataHolder{
        return MapDataHolder(context, prefs)
    }

    @Provides
    @Singleton
    fun provideTrafficModeHolder(@Named("map_prefs") prefs: SharedPreferences) : TrafficModeStore{
        return TrafficModeStore(prefs)
    }

    /**
     * Shares the single AudioPlayer provided below.
     */
    @Provides
    @Singleton
    fun provideMuteModeHolder(@Named("map_prefs") prefs: SharedPreferences, audioPlayer: AudioPlayer) : MuteModeHolder{
        return MuteModeHolder(prefs, audioPlayer)
    }

    @Provides
    @Singleton
    fun provideRouteSettingsHolder() : RoutePreferencesHolder{
        return RoutePreferencesHolder()
    }

    @Provides
    @Singleton
    fun provideNavigationStateHolder() : NavigationStateHolder{
        return NavigationStateHolder()
    }

    @Provides
    @Singleton
    fun provideNavigationProgressStateHolder() : NavigationProgressStateHolder{
        return NavigationProgressStateHolder()
    }

    @Provides
    @Singleton
    fun provideParkingLocationHolder() : ParkingLocationHolder{
        return ParkingLocationHolder()
    }

    @Provides
    @Singleton
    fun provideNightModeTrigger() : NightModeHolder{
        return NightModeHolder()
    }

    @Provides
    @Singleton
    fun provideSimulateDrivingTrigger() : SimulateDrivingHolder{
        return SimulateDrivingHolder()
    }

    /**
     * This engine is the one MapBoxModule passes into NavigationOptions as the navigation location
     * engine.
     */
    @Provides
    @Singleton
    fun provideCustomLocationEngine(@ApplicationContext context: Context) : CustomLocationEngine{
        return CustomLocationEngine(context)
    }

    @Provides
    @Singleton
    fun provideExternalSearchQueryHolder() : ExternalSearchQueryHolder{
        return ExternalSearchQueryHolder()
    }

    @Provides
    @Singleton
    fun provideRoutesHolder() : ExternalSearchDestinationHolder {
        return ExternalSearchDestinationHolder()
    }

    @Provides
    @Singleton
    fun provideDSAudioPlayer(@ApplicationContext context: Context) : AudioPlayer{
        // The language is read once when the singleton is created, so later default-locale changes
        // do not reach the player.
        val language = Locale.getDefault().language
        // Voice instructions use the navigation-guidance audio usage and a transient focus gain
        // that lets other audio duck rather than stop.
        val options: VoiceInstructionsPlayerOptions = VoiceInstructionsPlayerOptions.Builder()
            .usage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
            .focusGain(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .build()
        return AudioPlayer(context, language, options)
    }

    @Provides
    @Singleton
    fun provideNotificationIntentCreatorHolder() : NotificationIntentCreatorHolder{
        return NotificationIntentCreatorHolder()
    }
}
