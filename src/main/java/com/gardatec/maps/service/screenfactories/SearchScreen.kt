/*
 * Builds an Android Auto search screen whose template shows either recent places or live search
 * suggestions. Typing or submitting text calls performSearch, which cancels any earlier search job
 * and runs the search use case near the current location. It then stores the results and the
 * loading flag and invalidates, so onGetTemplate rebuilds the template from them. History arrives
 * through setHistoryPlaces, and until it is non-null the screen shows only an empty list and
 * ignores any external query. Rows route clicks to ClickDispatcher, and back finishes the screen
 * with a null result.
 */
package com.gardatec.maps.service.screenfactories

import android.content.res.Resources
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.lifecycleScope
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.presentation.utils.MapBoxCategories
import app.navigation.UnitPreferences
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.ExternalSearchQueryHolder
import com.gardatec.maps.service.ClickDispatcher
import app.resources7.DrawableIds
import app.resources7.StringResources
import com.gardatec.maps.service.screenfactories.base.BaseMapScreen
import com.mapbox.geojson.Point
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchSuggestion
import dortavio.core.common.network.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchScreen(
    mapboxCarContext: MapboxCarContext,
    private val getMapBoxSearchByTextUseCase: GetSearchByTextUseCase,
    internal val mapBoxSearchRepository: MapBoxSearchRepository,
    internal val locationHolder: LocationHolder,
    private val externalSearchQueryHolder: ExternalSearchQueryHolder,
    private val resources: Resources
) :
    BaseMapScreen(mapboxCarContext) {

    override fun getScreenClass(): Class<*> {
        return SearchScreenFactory::class.java
    }

    /**
     * Sets a null result before finishing, so whoever awaits this screen receives null rather than
     * a coordinate.
     */
    override fun shouldHandleBack(): Boolean {
        setResult(null)
        finish()
        return true
    }

    /**
     * Starts true, so the first templates show the loading state without an item list until a
     * search settles.
     */
    var isLoading = true
    /**
     * Null means history has not arrived yet; an empty list still counts as arrived, which enables
     * the result rows and the external query.
     */
    private var historyPlaces: List<HistoryPlaceDisplayModel>? = null
    fun setHistoryPlaces(historyPlaces: List<HistoryPlaceDisplayModel>?) {
        this.historyPlaces = historyPlaces
    }

    private var searchJob: Job? = null

    /**
     * Marks loading and invalidates at once, so the spinner shows before any results do.
     * Cancelling the previous job also stops that job's collection, because launchIn(this) runs it
     * inside the job, so a stale query cannot overwrite a newer one.
     */
    fun performSearch(query: String) {
        isLoading = true
        invalidate()
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // Without a known location the use case gets a null point.
            val location = locationHolder.locationViewState.value.location
            val point = location?.let {
                Point.fromLngLat(
                    location.longitude, location.latitude
                )
            }
            // flowOn(Dispatchers.IO) moves only the upstream search work; onEach, the list updates
            // and invalidate run in lifecycleScope's context.
            getMapBoxSearchByTextUseCase(query, point).flowOn(Dispatchers.IO).onEach {
                when (it) {
                    is ResultState.Loading -> {
                        isLoading = true
                    }

                    is ResultState.Failure -> {
                        // Failure keeps the previous searchResults, so the last successful list
                        // shows again.
                        isLoading = false
                    }

                    is ResultState.Success -> {
                        isLoading = false
                        searchResults.clear()
                        searchResults.addAll(it.data)
                    }
                }
                // Every state, including Loading, triggers a rebuild.
                invalidate()
            }.launchIn(this)
        }
    }



    /**
     * Uses the first category that MapBoxCategories recognises, otherwise the default pin. For
     * example, [unknown, known] yields known's icon, and a null or empty list yields the pin.
     */
    private fun categoryIcon(categories: List<String>?): Int = categories
        ?.firstNotNullOfOrNull { MapBoxCategories.fromCategory(it) }?.icon
        ?: DrawableIds.ic_mapbox_search_point


    private val searchResults = mutableListOf<SearchSuggestion>()

    override fun onGetTemplate(): Template {
        // Read once so every branch of this build sees the same loading value.
        val loading = isLoading
        // Each keystroke starts a new search, cancelling the one in flight.
        val builder = SearchTemplate.Builder(object : SearchTemplate.SearchCallback {
            override fun onSearchSubmitted(query: String) {
                performSearch(query)
            }

            override fun onSearchTextChanged(query: String) {
                performSearch(query)
            }
        })
            .setHeaderAction(Action.BACK).setLoading(loading)
            .setShowKeyboardByDefault(false)
            .setSearchHint(resources.getString(StringResources.search))
        if (historyPlaces != null) {
            // While loading, no item list is set, and the template shows its loading indicator
            // instead.
            if (!loading) {
                val itemListBuilder = ItemList.Builder()
                itemListBuilder.setNoItemsMessage(
                    resources.getString(
                        StringResources.no_items
                    )
                )
                val localSearchResults = searchResults.toList()

                val localHistoryPlaces = historyPlaces?.toList() ?: emptyList()
                // With no suggestions, for example before any search or after one returns zero
                // hits, recent places are listed instead.
                if (localSearchResults.isEmpty()) {
                    localHistoryPlaces.forEach { item ->
                        itemListBuilder.addItem(
                            Row.Builder()
                                .setTitle(item.historyRecord.name)
                                .setImage(createIcon((categoryIcon(item.historyRecord.categories))))
                                .setOnClickListener(
                                    ClickDispatcher(
                                        this,
                                        item,
                                        0x4
                                    )
                                )
                                .addText(
                                    item.historyRecord.address?.formattedAddress(
                                        SearchAddress.FormatStyle.Long
                                    ) ?: ""
                                )
                                .addText(item.formattedDistance ?: "").build()
                        )
                    }
                } else {
                    localSearchResults.forEach { item ->


                        itemListBuilder.addItem(
                            Row.Builder()
                                .setTitle(item.name)
                                .setImage(createIcon((categoryIcon(item.categories))))
                                .setOnClickListener(
                                    ClickDispatcher(
                                        this,
                                        item,
                                        0x5
                                    )
                                )
                                .addText(item.fullAddress ?: "")
                                .addText(
                                    UnitPreferences.formatDistance(
                                        item.distanceMeters,
                                        getCarContext()
                                    )
                                )
                                .build()
                        )
                    }
                }
                builder.setItemList(
                    itemListBuilder.build()
                )

            }
            // The external query is cleared before searching, so the invalidate from performSearch
            // does not run it again; an empty string is left in place and never searched.
            externalSearchQueryHolder.externalSearchQuery.value?.let { query ->
                if (query.isNotEmpty()) {
                    externalSearchQueryHolder.externalSearchQuery.value = null
                    performSearch(query)


                }
            }

        } else {
            // Before history arrives, only an empty list with the no-items message is shown once
            // loading ends.
            if (!loading){
            builder.setItemList(
                ItemList.Builder().setNoItemsMessage(
                    resources.getString(
                        StringResources.no_items
                    )
                ).build()
            ) }
        }

        return builder.build()
    }


    companion object {
        const val MAX_HISTORY_ITEMS = 20
    }
    /**
     * Runs after every property above is initialized, so the history coroutine receives a screen
     * whose fields are already set.
     */
    init {

        lifecycleScope.launch {
            CollectHistoryCoroutine(this@SearchScreen).run()
        }
    }
}
