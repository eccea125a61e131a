/*
 * Bridges a Mapbox search selection callback onto a coroutine continuation, so a suspended caller
 * gets one SelectPlaceResult. Each callback resumes the continuation: an error as a failure that
 * the caller sees thrown, and a single result, a result list or further suggestions each filling a
 * different field of SelectPlaceResult.
 */
package com.gardatec.maps.data.repository

import app.mapui.result.SelectPlaceResult

internal class SelectionContinuationCallback(
    private val continuation: kotlin.coroutines.Continuation<SelectPlaceResult>
) : com.mapbox.search.SearchSelectionCallback {

    override fun onError(e: Exception) {
        e.printStackTrace()
        continuation.resumeWith(Result.failure(e))
    }

    override fun onResult(
        suggestion: com.mapbox.search.result.SearchSuggestion,
        result: com.mapbox.search.result.SearchResult,
        responseInfo: com.mapbox.search.ResponseInfo
    ) {
        continuation.resumeWith(Result.success(SelectPlaceResult(result = result)))
    }

    override fun onResults(
        suggestion: com.mapbox.search.result.SearchSuggestion,
        results: MutableList<com.mapbox.search.result.SearchResult>,
        responseInfo: com.mapbox.search.ResponseInfo
    ) {
        continuation.resumeWith(Result.success(SelectPlaceResult(resultsList = results)))
    }

    override fun onSuggestions(
        suggestions: MutableList<com.mapbox.search.result.SearchSuggestion>,
        responseInfo: com.mapbox.search.ResponseInfo
    ) {
        continuation.resumeWith(Result.success(SelectPlaceResult(suggestionsList = suggestions)))
    }
}
