/*
 * Provides helpers for Android car app screens: reading a query parameter from a URI, reaching the
 * ScreenManager, clearing nested view backgrounds, coloring text, and building a distance span.
 * formatDistanceSpan reads UnitPreferences to choose imperial or metric, then picks a unit and
 * precision by range and passes them to CarDistanceFormatter.
 */
package com.gardatec.maps.service.util

import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.ScreenManager
import androidx.car.app.model.CarColor
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.UnitPreferences
import com.mapbox.turf.TurfConversion
import java.util.Objects
import kotlinx.coroutines.launch

private const val SYMBOL_DOT = '○'
private const val SYMBOL_DOT_ACTIVE = '●'

/**
 * Takes the first query pair that splits into exactly two parts with the key q, then decodes its
 * value. A pair such as q=a=b has three parts and is skipped. The result is null when there is no
 * query or no match.
 */
val Uri.queryParam: String?
    get() = encodedQuery?.split("&")?.find { it.split("=").let { it.size == 2 && it[0] == "q" } }
        ?.let { Uri.decode(it.split("=")[1]) }

/**
 * Entry points the car screens call by class name.
 */
object CarScreenUtils {
    fun getScreenManager(carContext: CarContext): ScreenManager = carContext.getScreenManager()

    fun screenManager(carContext: CarContext): ScreenManager = carContext.getScreenManager()

    fun getQueryParam(uri: Uri): String? = uri.queryParam

    fun launchInLifecycle(screen: Screen, block: suspend () -> Unit) = screen.repeatOnResumed(block)
}

/**
 * Clears the background of any nested ViewGroups.
 */
fun View.clearBackgrounds() {
    // A plain View has no children, so nothing happens; the receiver keeps its own background, and
    // only its descendants are cleared, recursively.
    val viewGroup = this as? ViewGroup
    viewGroup?.children?.forEach { view ->
        view.background = null
        (view as? ViewGroup)?.clearBackgrounds()
    }
}

fun String.createColoredText(
    color: CarColor = CarColor.RED,
    startInclusive: Int? = null,
) = SpannableString(this).apply {
    // The color covers characters from 0 up to, but not including, startInclusive, or the whole
    // string when startInclusive is null.
    setSpan(
        ForegroundCarColorSpan.create(color),
        0,
        startInclusive ?: length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun formatDistanceSpan(distance: Double): SpannableString {
    // The placeholder text gets its first character covered by the distance span.
    val spannableString = SpannableString("  ")

    // Imperial: under 0.1 mile shows whole feet, under 3 miles one decimal mile, otherwise whole
    // miles; for example, 1000 m is about 0.62 mi and shows as 0.6.
    val distanceSpan = if(UnitPreferences.isImperial()){
        val distanceInMiles = TurfConversion.convertLength(distance, "meters", "miles")
        when {
            // Negative, infinite or NaN values fail this range check and show as 0.
            distanceInMiles in 0.0..Double.MAX_VALUE -> {
                when {
                    distanceInMiles < 0.1 -> {
                        // Feet are truncated rather than rounded: 0.05 mi is 264 ft.
                        val distanceInFeet = TurfConversion.convertLength(distanceInMiles, "miles", "feet")
                        CarDistanceFormatter.createWholeDistance(distanceInFeet, "feet")
                    }
                    distanceInMiles < 3 -> {
                        CarDistanceFormatter.createRoundedDistance(distanceInMiles, 1, "miles")
                    }
                    else -> {
                        CarDistanceFormatter.createRoundedDistance(distanceInMiles, 0, "miles")
                    }
                }
            }
            else -> CarDistanceFormatter.createWholeDistance(0.0, "feet")
        }
    }else{
        // Metric: under 1000 m shows whole meters, under 3000 m one decimal kilometer, otherwise
        // whole kilometers; for example, 2460 m shows 2.5 km and 3600 m shows 4 km.
        when {
            distance in 0.0..Double.MAX_VALUE -> {
                when {
                    distance < 1000 -> {
                        CarDistanceFormatter.createWholeDistance(distance, "meters")
                    }
                    else -> { // In kilometers
                        val distanceInKilometers =
                            TurfConversion.convertLength(distance, "meters", "kilometers")
                        // Take decimal one place
                        when {
                            distance < 3000 -> {
                                CarDistanceFormatter.createRoundedDistance(
                                    distanceInKilometers,
                                    1,
                                    "kilometers"
                                )
                            }
                            else -> {
                                CarDistanceFormatter.createRoundedDistance(
                                    distanceInKilometers,
                                    0,
                                    "kilometers"
                                )
                            }
                        }
                    }
                }
            }
            else -> CarDistanceFormatter.createWholeDistance(0.0, "meters")
        }
    }

    // The span covers only the first of the two spaces, and the inclusive flags let it grow when
    // text is inserted at either edge.
    spannableString.setSpan(
        /* what= */ DistanceSpan.create(distanceSpan),
        /* start= */ 0,
        /* end= */ 1,
        /* flags= */ Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    return spannableString
}
