/*
 * Error-state event raised when a search suggestion is selected.
 */
package app.mapui.event

import com.mapbox.search.result.SearchSuggestion

data class OnSelectSuggestedPlace(val suggestedPlace: SearchSuggestion) : ErrorState()
