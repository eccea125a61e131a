/*
 * Starts the awards request for an AwardsViewModel and feeds each result into handleAwardsLoad.
 * Collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
 */
package dortavio.feature.challenges.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dortavio.feature.challenges.model.AwardsScreenType

internal fun AwardsViewModel.loadAwards() {
        // MY screens read the received awards; every other type reads all awards.
        val awardsFlow = if (screenType == AwardsScreenType.MY) {
            getMyAwardsUseCase()
        } else {
            getAllAwardsUseCase()
        }

        awardsFlow
            .onEach { filteredResult ->
                handleAwardsLoad(filteredResult)
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
