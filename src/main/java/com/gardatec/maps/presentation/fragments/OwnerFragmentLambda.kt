/*
 * Wraps a MapboxMapFragment as a no-argument function that returns the same fragment on every
 * call.
 */
package com.gardatec.maps.presentation.fragments

class OwnerFragmentLambda(
    val owner: MapboxMapFragment
) : Function0<MapboxMapFragment> {
    override fun invoke() : MapboxMapFragment {
        return owner
    }
}
