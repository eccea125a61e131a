/*
 * Turns a bound receiver into a (SearchSuggestion) -> Unit that passes each suggestion on to
 * MapBoxRouteChoiceFragment.onPlaceClick.
 */
package com.gardatec.maps.presentation.fragments

import com.mapbox.search.result.SearchSuggestion

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlaceClickFunction(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    MapBoxRouteChoiceFragment::class.java,
    "onPlaceClick",
    "onPlaceClick(Lcom/mapbox/search/result/SearchSuggestion;)V",
    0
), (SearchSuggestion) -> Unit {
    /**
     * The receiver must be a MapBoxRouteChoiceFragment, or this cast throws ClassCastException.
     */
    override fun invoke(p0: SearchSuggestion) {
        (receiver as MapBoxRouteChoiceFragment).onPlaceClick(p0)
    }
}
