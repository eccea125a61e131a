// Stand-in for the Mapbox Navigation turn icon lookup types.
package com.mapbox.navigation.base.internal.maneuver

import androidx.annotation.DrawableRes

data class ManeuverTypeModifierPair(val type: String?, val modifier: String?)

data class ManeuverTurnIcon(
    val degrees: Float?,
    val drivingSide: String?,
    val shouldFlipIcon: Boolean,
    @DrawableRes val icon: Int?,
) {
    val drawableResId: Int? get() = icon
}
