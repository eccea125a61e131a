// Stand-in for the Mapbox Maps SDK annotation manager config (layer placement).
package com.mapbox.maps.plugin.annotation

data class AnnotationConfig @JvmOverloads constructor(
    val belowLayerId: String? = null,
    val layerId: String? = null,
    val sourceId: String? = null,
)
