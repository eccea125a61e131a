// Stand-in for the Mapbox Maps SDK view annotation anchor and its config.
package com.mapbox.maps

enum class ViewAnnotationAnchor { CENTER, LEFT, RIGHT, TOP, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

data class ViewAnnotationAnchorConfig(val anchor: ViewAnnotationAnchor, val offsetX: Double, val offsetY: Double) {
    class Builder {
        private var anchor = ViewAnnotationAnchor.CENTER
        private var offsetX = 0.0
        private var offsetY = 0.0

        fun anchor(anchor: ViewAnnotationAnchor) = apply { this.anchor = anchor }
        fun offsetX(offsetX: Double) = apply { this.offsetX = offsetX }
        fun offsetY(offsetY: Double) = apply { this.offsetY = offsetY }
        fun build() = ViewAnnotationAnchorConfig(anchor, offsetX, offsetY)
    }
}

data class ViewAnnotationOptions(
    val geometry: com.mapbox.geojson.Geometry?,
    val annotatedLayerId: String?,
    val variableAnchors: List<ViewAnnotationAnchorConfig>,
    val allowOverlap: Boolean,
    val allowOverlapWithPuck: Boolean,
    val ignoreCameraPadding: Boolean,
) {
    class Builder {
        internal var geometry: com.mapbox.geojson.Geometry? = null
        internal var annotatedLayerId: String? = null
        internal var variableAnchors: List<ViewAnnotationAnchorConfig> = emptyList()
        private var allowOverlap = false
        private var allowOverlapWithPuck = false
        private var ignoreCameraPadding = false

        fun allowOverlap(allow: Boolean) = apply { allowOverlap = allow }
        fun allowOverlapWithPuck(allow: Boolean) = apply { allowOverlapWithPuck = allow }
        fun ignoreCameraPadding(ignore: Boolean) = apply { ignoreCameraPadding = ignore }
        fun variableAnchors(anchors: List<ViewAnnotationAnchorConfig>) = apply { variableAnchors = anchors }
        fun build() = ViewAnnotationOptions(geometry, annotatedLayerId, variableAnchors, allowOverlap, allowOverlapWithPuck, ignoreCameraPadding)
    }
}
