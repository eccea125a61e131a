package com.gardatec.maps.domain.utility

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps or clears an external search query.
 */
class ExternalSearchQueryHolder {
    /**
     * Null means no pending query; setting null clears it.
     */
    val externalSearchQuery = MutableStateFlow<String?>(null)
}
