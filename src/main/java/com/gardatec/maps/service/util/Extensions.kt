/*
 * Standalone extension helpers with no shared state. They turn Mapbox step maneuvers and search
 * categories, Android views and URIs, and raw numbers into the spans, strings and integer codes
 * used by car app screens and templates.
 */
package com.gardatec.maps.service.util

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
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

import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.presentation.utils.MapUtils
import com.mapbox.api.directions.v5.models.StepManeuver
import com.mapbox.search.discover.DiscoverQuery

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

const val SIGNAL_STRENGTH_DOTS_LENGTH = 5
private const val SYMBOL_DOT = '○'
private const val SYMBOL_DOT_ACTIVE = '●'

/**
 * repeatOnLifecycle cancels block when the screen drops below RESUMED and starts it again on each
 * resume; the returned Job runs until the lifecycle is destroyed.
 */
fun Screen.repeatOnResumed(block: suspend () -> Unit): Job {
    return lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block()
        }
    }
}

val DiscoverQuery.Category.displayName: String
    get() = MapBoxCategories.getCategoryDisplayableName(this)

/**
 * The span covers only index 0 to 1, and the car host draws the formatted distance in place of
 * that character, so the string must not be empty.
 */
fun Double.toSpannableString(): SpannableString = SpannableString("  ").apply {
    setSpan(
        DistanceSpan.create(AutoMapboxUtils.formatDistance(this@toSpannableString, MapUtils.isImperialUnits())),
        0,
        1,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
}

/**
 * Without start and end the span covers the whole string; bounds outside 0..length make setSpan
 * throw.
 */
fun String.toSpannableString(color: CarColor = CarColor.RED, start : Int? = null, end : Int? = null): SpannableString = SpannableString(this).apply {
    setSpan(ForegroundCarColorSpan.create(color), start ?: 0, end ?: length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Example: strength 3 gives "●●●○○". Zero or a negative value gives five empty dots, and a value
 * above five gives that many filled dots, because padEnd only adds characters.
 */
fun getSignalStrengthText(strength: Int): String = with(StringBuilder()) {
    repeat(strength) { this.append(SYMBOL_DOT_ACTIVE) }
    toString().padEnd(SIGNAL_STRENGTH_DOTS_LENGTH, SYMBOL_DOT)
}

/**
 * Recurses depth first: every descendant loses its background, but the receiver keeps its own.
 */
fun View.removeChildBackgrounds() {
    (this as? ViewGroup)?.children?.iterator()?.forEach {
        it.background = null
        (it as? ViewGroup)?.removeChildBackgrounds()
    }
}

/**
 * Uri.getQueryParameter throws on non-hierarchical URIs, so the encoded query is split by hand.
 * Pieces that do not split into exactly two parts, such as "a" or "a=b=c", are skipped. The first
 * name that matches wins, and the name is compared without decoding. Example: "q=a%20b&z=1" with
 * "q" gives "a b".
 */
fun Uri.getQueryParameterFromNonHierarchicalUri(paramName: String): String? {
    this.encodedQuery?.let { query ->
        query.split("&").forEach { item ->
            item.split("=").let {
                if (it.size == 2 && it[0] == paramName) {
                    return Uri.decode(it[1])
                }
            }
        }
    }
    return null
}

/**
 * Example: type "turn" with modifier "sharp left" gives 9. Unknown types, a turn or end of road
 * without a modifier, and modifiers such as "straight" all give 0.
 */
fun StepManeuver.toManeuverType(): Int {
    var toReturn = 0
    when (type()) {
        "depart" -> toReturn = 1
        "turn" -> modifier()?.let {
            toReturn = when (it) {
                "slight right" -> 6
                "right" -> 8
                "sharp right" -> 10
                "slight left" -> 5
                "left" -> 7
                "sharp left" -> 9
                else -> 0
            }
        }
        "end of road" -> modifier()?.let {
            toReturn = when (it) {
                "slight right" -> 6
                "right" -> 8
                "sharp right" -> 10
                "slight left" -> 5
                "left" -> 7
                "sharp left" -> 9
                else -> 0
            }
        }
        "fork" -> toReturn = 25
        "merge" -> toReturn = 29
        "on ramp" -> toReturn = 15
        "off ramp" -> toReturn = 23
        "roundabout" -> toReturn = 45
        "rotary" -> toReturn = 45
        "roundabout turn" -> toReturn = 45
        "exit rotary" -> toReturn = 46
        "exit roundabout" -> toReturn = 46
        "continue" -> toReturn = 36
        "arrive" -> toReturn = 39
        else -> 0
    }
    return toReturn
}

fun CarContext.getScreenManager(): ScreenManager {
    // Each call also writes the manager to the debug log under the tag "CarDebug".
    val screenManager = getCarService(ScreenManager::class.java)
    Log.d("CarDebug", "getScreenManager: $screenManager")
    return screenManager
}
