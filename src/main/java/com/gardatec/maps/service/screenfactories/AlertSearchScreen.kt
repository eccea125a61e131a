/*
 * Shows a car search template listing one row per alert type, filtered by the query that
 * AlertSearchCallback stores through setSearchQuery. Rows are built once, on the first template
 * request, and reused on every redraw. Each onGetTemplate call makes a fresh callback and item
 * list holding only the rows whose title contains the query. A row click goes to ClickDispatcher
 * with this screen, the alert type and kind 1. The callback reads resources, alertsManager and
 * carContext from this screen, which is why those are public.
 */
package com.gardatec.maps.service.screenfactories

import android.content.res.Resources
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import app.resources7.StringResources
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.maps.domain.utility.RadarAlertsManager
import com.gardatec.maps.service.ClickDispatcher
import com.gardatec.maps.service.screenfactories.base.BaseMapScreen
import com.mapbox.navigation.ui.androidauto.MapboxCarContext

class AlertSearchScreen(
    private val mapboxCarContext: MapboxCarContext,
    val resources: Resources,
    val alertsManager: RadarAlertsManager,
) : BaseMapScreen(
        mapBoxCarContext = mapboxCarContext,
    ) {
    /**
     * Lazy because building rows needs carContext and resources; caching means query changes only
     * refilter rows and never recreate icons.
     */
    private val rowList by lazy { buildAlertRows() }
    private var searchQuery: String = ""

    fun setSearchQuery(query: String) {
        searchQuery = query
    }

    override fun onGetTemplate(): Template {
        // The callback holds this screen, so its setSearchQuery and invalidate calls feed back
        // into the next onGetTemplate call.
        val searchCallback = AlertSearchCallback(this@AlertSearchScreen)

        val searchTemplateBuilder =
            SearchTemplate
                .Builder(searchCallback)
                .setHeaderAction(Action.BACK)
                .setLoading(false)
                .setShowKeyboardByDefault(false)
                .setSearchHint(resources.getString(StringResources.auto_alert_search))

        val sectionIterator =
            ItemList
                .Builder()
                .setNoItemsMessage(resources.getString(StringResources.no_items))

        // The filter is a case-insensitive substring match on the shown title. When nothing matches,
        // the no_items message is shown.
        rowList.filter { row ->
            row.title.toString().contains(searchQuery, ignoreCase = true)
        }.forEach { row ->
            sectionIterator.addItem(row)
        }

        searchTemplateBuilder.setItemList(sectionIterator.build())

        return searchTemplateBuilder.build()
    }

    /**
     * Maps each alert type to a [Row]
     */
    private fun buildAlertRows(): List<Row> =
        ScoutAlertType.entries.map { codeType ->
            val iconCompat =
                IconCompat.createWithResource(
                    carContext,
                    codeType.alertAddResId,
                )

            // Newlines in the title become spaces, so "A\nB" shows and filters as "A B", and a
            // query spanning that break still matches.
            Row
                .Builder()
                .setImage(
                    CarIcon
                        .Builder(iconCompat)
                        .build(),
                ).setTitle(resources.getString(codeType.nameResId).replace("\n", " "))
                .setOnClickListener(
                    ClickDispatcher(
                        receiver =
                            this@AlertSearchScreen,
                        argument =
                            codeType,
                        kind =
                            1,
                    ),
                ).build()
        }

    /**
     * Reports the factory class as this screen's class, not the screen's own class.
     */
    override fun getScreenClass(): Class<out Any?> = AlertSearchScreenFactory::class.java
}
