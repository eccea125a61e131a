package com.gardatec.maps.data.repository

import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.discover.DiscoverResult
import event.Failure
import event.Result2
import event.Success
import kotlinx.coroutines.channels.ProducerScope
import dortavio.core.common.base.NoInternetException
import dortavio.core.common.base.UnknownErrorException
import java.io.IOException

/**
 * A [CompletionCallback] for category searches that return a list of [DiscoverResult] objects.
 * Forwards the results or errors to the provided [ProducerScope]; I/O failures are
 * reported as [NoInternetException].
 */
internal class SearchResultCallback(
    private val scope: ProducerScope<Result2>
) : CompletionCallback<List<DiscoverResult>> {
    /**
     * The channel is not closed here. The producer's awaitClose keeps the flow open until the
     * collector cancels.
     */
    override fun onComplete(result: List<DiscoverResult>) {
        scope.trySend(Success(result))
    }
    override fun onError(e: Exception) {
        // IOException and its subclasses map to NoInternetException, so callers can tell
        // connectivity failures apart. All other errors become UnknownErrorException.
        scope.trySend(Failure(if (e is IOException) NoInternetException else UnknownErrorException))
    }
}
