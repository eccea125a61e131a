package com.gardatec.maps.service

import android.content.Intent
import com.gardatec.maps.service.util.CarScreenUtils

/**
 * Reads the search query from the incoming intent and opens the external search screen.
 */
internal suspend fun handleIntentData(intent: Intent, session: MapCarSession) {
    // A missing URI or query parameter leaves the query and the screen stack unchanged.
    intent.data?.let { uri ->
        CarScreenUtils.getQueryParam(uri)?.let { query ->
            MapCarSession.getExternalSearchQueryHolder(session).queryFlow.value = query
            // The query is written first so the pushed screen starts with it.
            MapCarSession.pushExternalSearchScreen(session)
        }
    }
}
