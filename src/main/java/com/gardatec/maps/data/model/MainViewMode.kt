package com.gardatec.maps.data.model

import app.resources7.DrawableIds
import app.resources7.StringResources
import app.mapui.data.Saveable

/**
 * This class represents the home screen view mode which can be either [MAP] or [DASHBOARD].
 * Cyclic iteration is done with [next] - the first element follows the last.
 */
enum class MainViewMode(
    val iconRes: Int,
    val pipIconRes: Int,
    val labelId: Int,
    val serializeName: String
): Saveable {

    MAP(DrawableIds.ic_view_mode_map, DrawableIds.ic_pip_map, StringResources.home_screen_map, "Map"),
    DASHBOARD(DrawableIds.ic_view_mode_dashboard, DrawableIds.ic_pip_dashboard, StringResources.home_screen_dashboard, "Dashboard");

    /**
     * The constant name is saved, not serializeName.
     */
    override fun getValueForSave(): String = name

    /**
     * There is no else branch, so a new constant will not compile until its successor is given
     * here.
     */
    fun next() = when(this) {
        MAP -> DASHBOARD
        DASHBOARD -> MAP
    }
}
