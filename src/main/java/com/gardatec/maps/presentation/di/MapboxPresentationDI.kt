/*
 * Creates the Mapbox route line, route arrow and voice objects for injection. None of the
 * providers is scoped, so each request builds a new instance. The route line options are made from
 * the application context and the injected RouteLineResources, then passed to both the line API
 * and the line view. The arrow options feed the arrow view, and the speech API and the voice
 * player both take the device's default language.
 */
package com.gardatec.maps.presentation.di

import android.content.Context
import com.mapbox.navigation.ui.maps.route.arrow.api.MapboxRouteArrowView
import com.mapbox.navigation.ui.maps.route.arrow.model.RouteArrowOptions
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineOptions
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineResources
import com.mapbox.navigation.ui.voice.api.MapboxSpeechApi
import com.mapbox.navigation.ui.voice.api.MapboxVoiceInstructionsPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale

@Module
class MapboxPresentationDI {

    @Provides
    fun provideRouteLineApi(options: MapboxRouteLineOptions): MapboxRouteLineApi {
        return MapboxRouteLineApi(options)
    }

    @Provides
    fun provideMapboxRouteLineOptions(@ApplicationContext context: Context,
                                      routeLineResources: RouteLineResources
    ): MapboxRouteLineOptions {

        // The route line is drawn beneath the layer with this id, so that layer's features stay
        // visible over it. The vanishing option lets the part already travelled fade as progress
        // arrives.
        return MapboxRouteLineOptions.Builder(context)
            .withRouteLineResources(routeLineResources).withVanishingRouteLineEnabled(true)
            .withRouteLineBelowLayerId("annotation-layer-id-other").build()
    }

    @Provides
    fun provideMapboxRouteLineView (options: MapboxRouteLineOptions): MapboxRouteLineView {
        return MapboxRouteLineView (options)
    }

    @Provides
    fun provideRouteArrowOptions(context: Context): RouteArrowOptions {
        // Placing arrows above this layer keeps maneuver arrows on top of the route line.
        return RouteArrowOptions.Builder(context)
            .withAboveLayerId("mapbox-top-level-route-layer")
            .build()
    }

    @Provides
    fun provideMapboxRouteArrowView(options: RouteArrowOptions): MapboxRouteArrowView {
        return MapboxRouteArrowView(options)
    }

    @Provides
    fun provideVoiceInstructionsPlayer(context: Context): MapboxVoiceInstructionsPlayer {
        // This yields only the language code, for example "en" from en_US. It is read at each
        // injection, so a later locale change affects only instances built afterwards.
        val currentLocale = Locale.getDefault().language
        return MapboxVoiceInstructionsPlayer(context, currentLocale)
    }

    @Provides
    fun provideMapboxSpeechApi(context: Context): MapboxSpeechApi {
        // This uses the same language lookup as the player, so the instructions it builds match
        // what is played.
        val currentLocale = Locale.getDefault().language
        return MapboxSpeechApi(
            context,
            "YOUR_MAPBOX_ACCESS_TOKEN",
            currentLocale
        )
    }

}
