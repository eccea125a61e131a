// Stand-in for the Mapbox Maps SDK 2D location puck: the images and scale the app sets.
package com.mapbox.maps.plugin

import com.mapbox.maps.ImageHolder

sealed class LocationPuck

data class LocationPuck2D @JvmOverloads constructor(
    var topImage: ImageHolder? = null,
    var bearingImage: ImageHolder? = null,
    var shadowImage: ImageHolder? = null,
    var scaleExpression: String? = null,
    var opacity: Float = 1f,
) : LocationPuck()
