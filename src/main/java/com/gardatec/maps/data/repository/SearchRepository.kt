/*
 * Wraps callback-based search and favorites calls in suspend functions: each suspends on
 * suspendCoroutine and hands a continuation-backed callback to the engine or provider, which
 * resumes the caller when the operation ends. It also chooses the search language from the app
 * locale and holds search tuning constants.
 */
package com.gardatec.maps.data.repository

import com.mapbox.search.SearchEngine
import com.mapbox.search.SelectOptions
import com.mapbox.search.common.IsoLanguageCode
import com.mapbox.search.discover.Discover
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.record.FavoritesDataProvider
import com.mapbox.search.record.HistoryDataProvider
import com.mapbox.search.result.SearchSuggestion
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import dortavio.core.ui.utils.LocaleManager
import dortavio.core.ui.utils.UtilsMarker
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

internal class SearchRepository(
    private val favoritesDataProvider: FavoritesDataProvider,
    private val historyDataProvider: HistoryDataProvider,
    private val searchEngine: SearchEngine,
    private val discover: Discover,
    private val localeManager: UtilsMarker
) : MapBoxSearchRepository {

    /**
     * Maps the current app language to a search language, falling back to English.
     */
    fun searchLanguage(): IsoLanguageCode =
        when ((localeManager as LocaleManager).currentLocale().language) {
            // A locale whose language is "de" yields GERMAN; any language other than German,
            // French or Spanish, such as "it", falls through to ENGLISH.
            Locale.GERMAN.language -> IsoLanguageCode.GERMAN
            Locale.FRENCH.language -> IsoLanguageCode.FRENCH
            Locale("es").language -> IsoLanguageCode.SPANISH
            else -> IsoLanguageCode.ENGLISH
        }

    suspend fun saveFavorite(record: FavoriteRecord) =
        suspendCoroutine<Unit> {
            favoritesDataProvider.upsert(record, VoidCompletionContinuation(it))
        }

    suspend fun removeFavorite(record: FavoriteRecord) =
        suspendCoroutine<Unit> {
            // Removal is keyed by the record id alone.
            favoritesDataProvider.remove(record.id, BooleanCompletionContinuation(it))
        }

    suspend fun selectSuggestion(suggestion: SearchSuggestion) = suspendCoroutine<Unit> {
        // The coroutine yields Unit, so whatever the selection produces goes to the callback, not
        // to the caller.
        searchEngine.select(
            suggestion, SelectOptions(true),
            SelectionContinuationCallback(
                it
            )
        )
    }

    companion object {
        const val SEARCH_DEBOUNCE = 10
        const val MAX_RECORDS_ON_SEARCH = 20
    }

}
