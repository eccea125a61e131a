/*
 * Shared constants for the maps feature: string keys whose values equal their own names, the two
 * predefined favorite places, the kinds a place can take, and values for the map camera. Each key
 * string is used as is, so two features reading the same key share one entry.
 */
package com.gardatec.maps.presentation.utils

import android.os.Parcelable
import androidx.annotation.StringRes
import com.mapbox.android.gestures.Utils
import com.mapbox.maps.EdgeInsets
import kotlinx.parcelize.Parcelize
import dortavio.feature.maps.R

object MapBoxConst {

    /**
     * Each predefined place pairs its key string with the string resource shown for that place.
     */
    enum class FavoritePredefinedPlaces(
        val bundleKey: String,
        @StringRes val idResource: Int
    ) {
        HOME(
            bundleKey = "KEY_HOME_PLACE",
            idResource = R.string.mapbox_favorite_place_home
        ),

        WORK(
            bundleKey = "KEY_WORK_PLACE",
            idResource = R.string.mapbox_favorite_place_work
        )
    }

    /**
     * Parcelize on a Parcelable enum lets a value be stored in a Bundle or Intent as a Parcelable.
     */
    @Parcelize
    enum class PlaceType: Parcelable {
        WORK,
        HOME,
        FAVORITE,
        HISTORY,
        GENERAL
    }

    const val KEY_POINT_ON_MAP = "KEY_POINT_ON_MAP"

    const val KEY_NAVIGATION_START = "KEY_NAVIGATION_START"

    const val KEY_NAVIGATE_FAVORITE = "KEY_NAVIGATE_FAVORITE"

    const val KEY_SEARCH_PLACE = "KEY_SEARCH_PLACE"

    const val KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY"

    const val KEY_SEARCH_FAVORITE = "KEY_SEARCH_FAVORITE"

    const val KEY_CATEGORY_PLACE = "KEY_CATEGORY_PLACE"

    const val KEY_CATEGORY_RESULT = "KEY_CATEGORY_RESULT"

    const val KEY_POINT_NAME = "KEY_POINT_NAME"

    const val KEY_BACK_SHOW = "KEY_BACK_SHOW"

    const val KEY_NAVIGATION_POINT = "KEY_NAVIGATION_POINT"

    const val KEY_FAVORITE_PLACE = "KEY_FAVORITE_PLACE"

    const val KEY_FAVORITE_PLACE_TYPE = "KEY_FAVORITE_PLACE_TYPE"

    const val KEY_REQUEST_OPEN_SEARCH_VIEW = "KEY_REQUEST_OPEN_SEARCH_VIEW"

    const val KEY_REFRESH_CATEGORIES = "KEY_REFRESH_CATEGORIES"

    const val KEY_ROUTE_INDEX = "KEY_ROUTE_INDEX"

    const val KEY_ROUTE_EXCLUDES = "KEY_ROUTE_EXCLUDES"

    const val ZOOM_ROUTE_DISPLAY = 12.0

    /**
     * Converted from 20 dp to pixels only once, when the object is first used.
     */
    private val MARKERS_PADDING_OFFSET = Utils.dpToPx(20f).toDouble()
    /**
     * EdgeInsets takes top, left, bottom and right in that order, so only the left and right sides
     * get the offset.
     */
    val MARKERS_INSETS_OPEN_LONG_CLICK_OPTIONS = EdgeInsets(
        0.0,
        MARKERS_PADDING_OFFSET,
        0.0,
        MARKERS_PADDING_OFFSET
    )
}
