// Stand-in for the Mapbox Maps SDK layer property value: a property name and its value.
package com.mapbox.maps.extension.style.layers.properties

data class PropertyValue<T>(val propertyName: String, val value: T)
