/*
 * Handles input from the alert search template. Typing stores the query on the screen and redraws
 * it. Submitting a query that matches an alert type's keywords places that alert instead of
 * filtering. Matching lowercases the query and takes the first entry, in declaration order, whose
 * keywords contain it. Placement runs in the screen's lifecycle scope, then shows a toast and pops
 * the screen.
 */
package com.gardatec.maps.service.screenfactories

import alerts.scout.AddScoutAlert
import androidx.car.app.CarToast
import androidx.car.app.model.SearchTemplate
import androidx.lifecycle.lifecycleScope
import app.resources7.StringResources
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.maps.service.util.CarScreenUtils
import kotlinx.coroutines.launch

class AlertSearchCallback(
    private val screen: AlertSearchScreen,
) : SearchTemplate.SearchCallback {
    override fun onSearchTextChanged(query: String) {
        screen.setSearchQuery(query)
        screen.invalidate()
    }

    override fun onSearchSubmitted(query: String) {
        // A blank query skips matching and falls through to the filtering path below, like an
        // unmatched query.
        val codeType =
            if (query.isNotBlank()) {
                val lower = query.lowercase()
                ScoutAlertType.entries.find { entry ->
                    lower in entry.keywords
                }
            } else {
                null
            }
        if (codeType != null) {
            // placeAlert suspends, so it runs in the screen's lifecycleScope, which cancels it if
            // the screen's lifecycle is destroyed first.
            screen.lifecycleScope.launch { placeAlert(codeType) }
        } else {
            screen.setSearchQuery(query)
            screen.invalidate()
        }
    }

    /** Places a scout alert of [codeType], confirms it with a toast and closes the screen. */
    internal suspend fun placeAlert(codeType: ScoutAlertType) {
        screen.alertsManager.handleAlertAction(
            AddScoutAlert(
                codeType,
            )
        )
        CarToast
            .makeText(
                screen.carContext,
                screen.resources.getString(StringResources.auto_alert_placed),
                CarToast.LENGTH_SHORT
            ).show()
        // The pop comes last so the toast is built while the screen's carContext is still current.
        CarScreenUtils.getScreenManager(screen.carContext).pop()
    }
}
