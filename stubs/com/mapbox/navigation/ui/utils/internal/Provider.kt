// Stand-in for the Mapbox Navigation value provider.
package com.mapbox.navigation.ui.utils.internal

fun interface Provider<T> {
    fun get(): T
}
