/*
 * Routes a car-app click to one of several handlers chosen by an integer kind, so one listener
 * class serves alert buttons, alert placement and search results. Kinds 0, 1 and 5 launch suspend
 * work in the receiver's lifecycleScope. Kind 4 finishes at once by returning a coordinate and
 * closing the screen.
 */
package com.gardatec.maps.service

import alerts.scout.ClickEvent
import androidx.car.app.model.OnClickListener
import androidx.lifecycle.lifecycleScope
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.maps.service.screenfactories.AlertSearchScreen
import com.gardatec.maps.service.screenfactories.SearchScreen
import com.gardatec.maps.service.screenfactories.SelectSuggestion
import com.gardatec.maps.service.screenfactories.alertPlacement
import com.mapbox.search.result.SearchSuggestion
import kotlinx.coroutines.launch

/**
 * Shared click listener; [kind] selects which handler receives [receiver] and [argument].
 */
class ClickDispatcher(val receiver: Any, val argument: Any, val kind: Int) : OnClickListener {
    /**
     * The casts throw ClassCastException if receiver or argument do not match the types expected
     * for kind. Any kind not listed here does nothing.
     */
    override fun onClick() {
        when (kind) {
            // ClickEventReceiver.trigger uses this kind. Launching in the session's lifecycleScope
            // means sendClickEvent is cancelled if the session is destroyed first.
            0 -> {
                val session = receiver as MapCarSession
                val clickEvent = argument as ClickEvent
                session.lifecycleScope.launch { sendClickEvent(session, clickEvent) }
            }
            1 -> {
                val screen = receiver as AlertSearchScreen
                val alertType = argument as ScoutAlertType
                screen.lifecycleScope.launch { alertPlacement(screen, alertType) }
            }
            // setResult runs before finish so the history record's coordinate reaches whoever
            // pushed the search screen when it closes.
            4 -> {
                val screen = receiver as SearchScreen
                val item = argument as HistoryPlaceDisplayModel
                screen.setResult(item.historyRecord.coordinate)
                screen.finish()
            }
            // Selecting a suggestion is suspend work, so it runs in the screen's scope rather than
            // inline in onClick.
            5 -> {
                val screen = receiver as SearchScreen
                val suggestion = argument as SearchSuggestion
                screen.lifecycleScope.launch { screen.SelectSuggestion(suggestion) }
            }
        }
    }
}
