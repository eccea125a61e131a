package com.gardatec.maps.presentation.viewmodel

/**
 * Saved-state keys of the favorite place being edited and of its place type.
 */
object Extras {
    const val ARG_FAV_PLACE = "KEY_FAVORITE_PLACE"
    const val ARG_PLACE_NAME = "KEY_FAVORITE_PLACE_TYPE"
}
