package com.gardatec.maps.service

import android.content.Intent
import com.gardatec.maps.service.util.CarScreenUtils
import kotlinx.coroutines.delay

/**
 * Handles the search query of the incoming intent after a short delay.
 */
internal suspend fun handleIntentDataDelayed(intent: Intent, session: MapCarSession) {
    // Waits 100 ms before reading the intent. Otherwise this matches handleIntentData.
    delay(100)
    // Without a URI or a query parameter, nothing happens.
    intent.data?.let { uri ->
        CarScreenUtils.getQueryParam(uri)?.let { query ->
            MapCarSession.getExternalSearchQueryHolder(session).queryFlow.value = query
            // The query is stored before the push so the new screen can read it.
            MapCarSession.pushExternalSearchScreen(session)
        }
    }
}
