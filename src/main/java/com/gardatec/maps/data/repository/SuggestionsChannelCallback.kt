/*
 * Feeds Mapbox suggestion callbacks into a producer channel as Success or Failure values.
 */
package com.gardatec.maps.data.repository

import event.Failure
import event.Success
import dortavio.core.common.base.UnknownErrorException

internal class SuggestionsChannelCallback(
    private val scope: kotlinx.coroutines.channels.ProducerScope<event.Result2>
) : com.mapbox.search.SearchSuggestionsCallback {
    override fun onError(e: Exception) {
        // The original exception is replaced by UnknownErrorException, so collectors can't see its
        // cause, and trySend drops the value without suspending if the channel can't take it.
        scope.trySend(Failure(UnknownErrorException))
    }

    override fun onSuggestions(
        suggestions: MutableList<com.mapbox.search.result.SearchSuggestion>,
        responseInfo: com.mapbox.search.ResponseInfo
    ) {
        suggestions.toString()
        scope.trySend(Success(suggestions))
    }
}
