// Stand-in for the Mapbox Navigation result consumer.
package com.mapbox.navigation.ui.base.util

fun interface MapboxNavigationConsumer<in T> {
    fun accept(value: T)
}
