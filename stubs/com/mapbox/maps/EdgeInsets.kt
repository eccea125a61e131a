// Stand-in for the Mapbox Maps SDK padding value (pixels on each side).
package com.mapbox.maps

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)
