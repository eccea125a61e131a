// Stand-in for the Mapbox Common cancel handle.
package com.mapbox.common

fun interface Cancelable {
    fun cancel()
}
