// Stand-in for the Mapbox Maps SDK symbol layer: keeps the properties set on it.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.properties.PropertyValue

class SymbolLayer(val layerId: String, val sourceId: String) {
    val properties = LinkedHashMap<String, Any?>()

    fun setProperty(property: PropertyValue<*>) {
        properties[property.propertyName] = property.value
    }
}
