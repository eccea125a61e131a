package com.gardatec.maps.domain.utility;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds search query input for access across the app
 */
public final class SearchQueryHolder {
    /**
     * Initial value is null, so collectors see null before any query is set.
     */
    private final MutableStateFlow<String> externalSearchQuery = StateFlowKt.MutableStateFlow(null);

    public final MutableStateFlow<String> getExternalSearchQuery() {
        return this.externalSearchQuery;
    }
}
