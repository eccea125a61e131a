/*
 * Resolves a selected suggestion through the search repository; when it yields an entity, that
 * entity becomes the edit point and a route request is launched, while a null result changes
 * nothing.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.data.repository.SearchRepository
import com.gardatec.maps.presentation.events.MapEvent
import app.mapui.event.OnSelectSuggestedPlace

class SuggestionSelectLambda(
    private val viewModel: MapBoxRouteChoiceViewModel,
    private val event: MapEvent,
) {
    suspend operator fun invoke() {
        // Both casts throw if the repository or the event has another type.
        val suggestionState =
            viewModel.searchRepository.let { repo ->
                (repo as SearchRepository).selectSuggestion((event as OnSelectSuggestedPlace).suggestedPlace)
            }
        val suggestionEntity = suggestionState.result
        if (suggestionEntity != null) {
            viewModel.setEditPoint(suggestionEntity.coordinate, suggestionEntity.name)
            viewModel.launchRouteRequest()
        }
    }

}
