package com.gardatec.maps.service

import android.content.Intent

import com.gardatec.maps.service.util.getQueryParameterFromNonHierarchicalUri

/**
 * Handles an Intent delivered to the running car session.
 */
internal fun MainCarSession.handleNewIntent(intent: Intent) {
    // Runs at once, with no pause; a null data URI or missing "q" is ignored.
    val query = intent.data?.let { getQueryParameterFromNonHierarchicalUri(it, "q") }
    if (query != null) {
        externalSearchQueryHolder.externalSearchQuery.value = query
        startExternalSearch()
    }
}
