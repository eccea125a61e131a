/*
 * Adapts the Mapbox Search SDK's callback-based APIs to coroutines for the domain layer. It covers
 * the favorites and history providers, the text search engine and category discovery. One-shot
 * writes and place selection suspend with suspendCoroutine and resume from the SDK callback.
 * Record reads and searches are exposed as callbackFlow streams that push each callback outcome
 * and cancel the SDK task once collection stops. Every SDK error becomes
 * ResultState.Failure(FailureType.Unknown), except selectPlace, which returns an empty
 * SelectPlaceResult. Text search picks its result language from the app locale through
 * getMapboxLanguageCode.
 */
package com.gardatec.maps.data.repository

import android.util.Log
import com.gardatec.maps.data.model.SelectPlaceResult
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.mapbox.geojson.Point
import com.mapbox.search.ResponseInfo
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchOptions
import com.mapbox.search.SearchSelectionCallback
import com.mapbox.search.SearchSuggestionsCallback
import com.mapbox.search.SelectOptions
import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.common.IsoLanguageCode
import com.mapbox.search.discover.Discover
import com.mapbox.search.discover.DiscoverOptions
import com.mapbox.search.discover.DiscoverQuery
import com.mapbox.search.discover.DiscoverResult
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.record.FavoritesDataProvider
import com.mapbox.search.record.HistoryDataProvider
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import dortavio.core.ui.utils.LocaleManager

/**
 * Every SDK dependency is injected, so the class holds no state of its own beyond them;
 * LocaleManager is read on each text search, so a locale change applies to the next query.
 */
class MapBoxSearchRepositoryImpl @Inject constructor(
    private val favoritesDataProvider: FavoritesDataProvider,
    private val historyDataProvider: HistoryDataProvider,
    private val searchEngine: SearchEngine,
    private val discover: Discover,
    private val localeManager: LocaleManager
) :
    MapBoxSearchRepository {

    companion object {
        /**
         * Passed to SearchOptions.requestDebounce for both branches of getSearchByText.
         */
        const val SEARCH_DEBOUNCE = 10
        /**
         * Upper bound on results, shared by text search (SearchOptions.limit) and category
         * discovery (DiscoverOptions).
         */
        const val MAX_RECORDS_ON_SEARCH = 20
    }

    /**
     * The flow is not closed after the single getAll answer, so it stays active until the
     * collector cancels; only then is the provider task cancelled.
     */
    override fun getFavoritePlaces(): Flow<ResultState<List<FavoriteRecord>>> =
        callbackFlow {
            val favoriteTask = favoritesDataProvider.getAll(object :
                CompletionCallback<List<FavoriteRecord>> {
                override fun onComplete(result: List<FavoriteRecord>) {
                    Log.i("SearchApiExample", "Favorite records: $result")
                    // trySend is used because the callback is not a coroutine and cannot suspend;
                    // if the channel is already closed the value is dropped instead of throwing.
                    trySend(
                        ResultState.Success(result)
                    )
                }

                override fun onError(e: Exception) {
                    Log.i("SearchApiExample", "Unable to retrieve favorite records", e)
                    trySend(ResultState.Failure(FailureType.Unknown))
                }
            })

            // Suspends the producer until the collector goes away; callbackFlow requires this,
            // otherwise the builder fails once the block returns while the callback is still
            // pending.
            awaitClose {
                favoriteTask.cancel()
                close()
            }
        }

    /**
     * Upsert inserts the record or replaces the one with the same id, so adding an existing
     * favorite again is not an error; any completion is reported as Success(true).
     */
    override suspend fun addFavoritePlace(favoriteRecord: FavoriteRecord): ResultState<Boolean> {
        return suspendCoroutine { continuation ->
            favoritesDataProvider.upsert(
                favoriteRecord,
                object : CompletionCallback<Unit> {
                    override fun onComplete(result: Unit) {
                        Log.i("SearchApiExample", "Favorite record added")
                        continuation.resume(
                            ResultState.Success(true)
                        )
                    }

                    override fun onError(e: Exception) {
                        Log.i(
                            "SearchApiExample",
                            "Unable to add a new favorite record",
                            e
                        )
                        continuation.resume(ResultState.Failure(FailureType.Unknown))
                    }
                }
            )
        }
    }

    /**
     * Upsert keyed by the result's id, like addFavoritePlace; the record is stamped with the
     * current time.
     */
    override suspend fun addHistoryPlace(searchResult: SearchResult): ResultState<Boolean> {
        // searchResult.types must be non-empty, since first() throws otherwise; only that first
        // type is stored in the history record.
        val historyRecord = HistoryRecord(
            searchResult.id,
            searchResult.name,
            searchResult.descriptionText,
            searchResult.address,
            searchResult.routablePoints,
            searchResult.categories,
            searchResult.makiIcon,
            searchResult.coordinate,
            searchResult.types.first(),
            searchResult.metadata,
            System.currentTimeMillis()
        )
        // Unlike the favorite operations, neither outcome is logged here; the error is mapped
        // straight to Failure.
        return suspendCoroutine { continuation ->
            historyDataProvider.upsert(
                historyRecord,
                object : CompletionCallback<Unit> {
                    override fun onComplete(result: Unit) {
                        continuation.resume(ResultState.Success(true))
                    }

                    override fun onError(e: Exception) {
                        continuation.resume(ResultState.Failure(FailureType.Unknown))
                    }
                }
            )
        }
    }

    /**
     * Removal is by id only, so the other fields of favoriteRecord are ignored; the provider's
     * Boolean is passed through as the Success value rather than a fixed true.
     */
    override suspend fun deleteFavoritePlace(favoriteRecord: FavoriteRecord): ResultState<Boolean> {
        return suspendCoroutine { continuation ->
            favoritesDataProvider.remove(
                favoriteRecord.id,
                object : CompletionCallback<Boolean> {
                    override fun onComplete(result: Boolean) {
                        Log.i("SearchApiExample", "Favorite record deleted")
                        continuation.resume(
                            ResultState.Success(result)
                        )
                    }

                    override fun onError(e: Exception) {
                        Log.i(
                            "SearchApiExample",
                            "Unable to add a new favorite record",
                            e
                        )
                        continuation.resume(ResultState.Failure(FailureType.Unknown))
                    }
                }
            )
        }
    }

    /**
     * Emits one ResultState per suggestions or error callback for this query; a new query needs a
     * new collection, and cancelling the collection cancels the pending search.
     */
    override fun getSearchByText(
        query: String,
        location: Point?,
    ): Flow<ResultState<List<SearchSuggestion>>> {
        return callbackFlow {
            // Resolved once per flow collection, so the language is fixed for the lifetime of this
            // search.
            val languageCode = getMapboxLanguageCode()
            // With a location, proximity biases ranking toward it and origin is set to the same
            // point; without one, only limit, debounce and language are applied.
            val options =
                if (location != null) {
                    SearchOptions.Builder().limit(MAX_RECORDS_ON_SEARCH)
                        .requestDebounce(SEARCH_DEBOUNCE).proximity(location)
                        .languages(languageCode).origin(location).build()
                } else {
                    SearchOptions.Builder().requestDebounce(SEARCH_DEBOUNCE)
                        .limit(MAX_RECORDS_ON_SEARCH)
                        .languages(languageCode).build()
                }


            val searchTask =
                searchEngine.search(
                    query, options, object : SearchSuggestionsCallback {

                        override fun onSuggestions(
                            suggestions: List<SearchSuggestion>,
                            responseInfo: ResponseInfo
                        ) {
                            Log.i("SearchApiExample", "Search results:\n $suggestions")
                            // Emits every suggestions batch, including an empty list, as Success;
                            // callers must treat an empty list as no matches rather than as an
                            // error.
                            trySend(ResultState.Success(suggestions))


                        }

                        override fun onError(e: Exception) {
                            trySend(ResultState.Failure(FailureType.Unknown))
                        }
                    }
                )

            awaitClose {
                searchTask.cancel()
                close()
            }
        }

    }

    /**
     * Each SearchSelectionCallback outcome fills a different field of SelectPlaceResult: more
     * suggestions, a single result, or a list of results. Callers must check which field is set;
     * an error leaves all three empty.
     * The continuation may be resumed only once, so only one of these callbacks may fire per call.
     */
    override suspend fun selectPlace(searchSuggestion: SearchSuggestion): SelectPlaceResult {
        return suspendCoroutine { continuation ->
            searchEngine.select(
                searchSuggestion,
                SelectOptions(true),
                object : SearchSelectionCallback {
                    override fun onSuggestions(
                        suggestions: List<SearchSuggestion>,
                        responseInfo: ResponseInfo
                    ) {
                        continuation.resume(SelectPlaceResult(suggestionsList = suggestions))
                    }

                    override fun onResult(
                        suggestion: SearchSuggestion,
                        result: SearchResult,
                        responseInfo: ResponseInfo
                    ) {
                        continuation.resume(SelectPlaceResult(result = result))
                    }

                    override fun onResults(
                        suggestion: SearchSuggestion,
                        results: List<SearchResult>,
                        responseInfo: ResponseInfo
                    ) {
                        continuation.resume(SelectPlaceResult(resultsList = results))
                    }

                    override fun onError(e: Exception) {
                        e.printStackTrace()
                        continuation.resume(SelectPlaceResult())
                    }
                }
            )
        }
    }

    /**
     * Same lifecycle as getFavoritePlaces: one getAll answer, then the flow waits for the
     * collector to cancel.
     */
    override fun getHistoryPlaces(): Flow<ResultState<List<HistoryRecord>>> =
        callbackFlow {
            val historyTask = historyDataProvider.getAll(object :
                CompletionCallback<List<HistoryRecord>> {
                override fun onComplete(result: List<HistoryRecord>) {
                    Log.i("SearchApiExample", "History records: $result")
                    // Sorts newest first by timestamp; records stamped 100, 300 and 200 are
                    // emitted as 300, 200, 100. Because addHistoryPlace stamps with the current
                    // time, the most recently selected place comes first.
                    trySend(
                        ResultState.Success(
                            result.sortedByDescending { it.timestamp }
                        )
                    )
                }

                override fun onError(e: Exception) {
                    Log.i("SearchApiExample", "Unable to retrieve history records", e)
                    trySend(ResultState.Failure(FailureType.Unknown))
                }
            })

            awaitClose {
                historyTask.cancel()
                close()
            }
        }


    /**
     * Finds places of the given category around userLocation, capped at MAX_RECORDS_ON_SEARCH
     * results, and streams the outcome like the other callbackFlow methods.
     */
    override fun getPlacesByCategory(
        category: DiscoverQuery.Category,
        userLocation: Point
    ): Flow<ResultState<List<DiscoverResult>>> {
        return callbackFlow {
            val categoryTask =
                discover.search(
                    category,
                    userLocation,
                    DiscoverOptions(MAX_RECORDS_ON_SEARCH),
                    object : CompletionCallback<List<DiscoverResult>> {
                        override fun onComplete(result: List<DiscoverResult>) {
                            Log.i("SearchApiExample", "Places by category records: $result")
                            trySend(
                                ResultState.Success(result)
                            )
                        }

                        override fun onError(e: Exception) {
                            Log.i("SearchApiExample", "Unable to retrieve records by category", e)
                            trySend(ResultState.Failure(FailureType.Unknown))
                        }
                    }
                )

            // Cancelling the discover task here stops a slow category search from calling back
            // into a channel whose collector has already left.
            awaitClose {
                categoryTask.cancel()
                close()
            }
        }
    }

    /**
     * Maps the app locale's language code to one of the four languages handled here; for example,
     * "de" gives GERMAN, "es" gives SPANISH, and an unlisted language such as "it" falls back to
     * ENGLISH. Only the language part is compared, so regional variants of the same language map
     * alike.
     */
    private fun getMapboxLanguageCode(): IsoLanguageCode {
        val appLanguage = localeManager.getCurrentLocale().language
        return when (appLanguage) {
            Locale.GERMAN.language -> IsoLanguageCode.GERMAN
            Locale.FRENCH.language -> IsoLanguageCode.FRENCH
            Locale("es").language -> IsoLanguageCode.SPANISH
            else -> IsoLanguageCode.ENGLISH
        }
    }
}
