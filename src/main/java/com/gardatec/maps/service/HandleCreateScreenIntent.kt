package com.gardatec.maps.service

import android.content.Intent

import com.gardatec.maps.service.util.getQueryParameterFromNonHierarchicalUri

import kotlinx.coroutines.delay

// Starts an external search from the "q" parameter of the intent that created the screen.
internal suspend fun MainCarSession.handleCreateScreenIntent(intent: Intent) {
    // Short pause before applying the query.
    delay(100)
    // Intents with no data or no "q" parameter change no query and start no search.
    val query = intent.data?.let { getQueryParameterFromNonHierarchicalUri(it, "q") }
    if (query != null) {
        // Set before starting so the search can read the new query.
        externalSearchQueryHolder.externalSearchQuery.value = query
        startExternalSearch()
    }
}
