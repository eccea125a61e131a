/*
 * Wraps a batch of resolved search results, checking the count against the filtered suggestions
 * that were sent for resolution; on a mismatch it logs both id lists, and it always returns the
 * results unchanged.
 */
package com.mapbox.search.base.engine

import com.mapbox.search.base.logger.logw
import com.mapbox.search.base.result.BaseSearchResult
import com.mapbox.search.base.result.BaseServerSearchSuggestion

private class TwoStepsToOneStepSearchEngineAdapterSelectBatchResultingFunction(
    private val filtered: List<BaseServerSearchSuggestion>
) : (List<BaseSearchResult>) -> List<BaseSearchResult> {

    override fun invoke(remoteResults: List<BaseSearchResult>): List<BaseSearchResult> {
        // A count mismatch only produces a warning, so callers still receive the partial list
        // rather than an error.
        if (remoteResults.size != filtered.size) {
            val notResolved = filtered.map { it.id to it.type }
            val resolved = remoteResults.map { it.id to it.types }
            logw("Not all items have been resolved. To resolve: $notResolved, actual: $resolved")
        }
        return remoteResults
    }
}
