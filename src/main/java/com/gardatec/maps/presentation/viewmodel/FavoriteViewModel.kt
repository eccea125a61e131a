/*
 * Holds the favorite screen's state in a MutableStateFlow, with a one-shot container event flow
 * alongside it. Every emitted state is mirrored into the SavedStateHandle. Saving and deleting go
 * through the injected use cases, and each reads the record from the current favoritePlace rather
 * than taking it as a parameter.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapui.event.ContainerEventState
import com.gardatec.maps.domain.usecase.DeleteFavoriteUseCase
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    internal val setFavoritePlaceUseCase: SetFavoritePlaceUseCase,
    internal val deleteFavoriteUseCase: DeleteFavoriteUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    internal val mutableViewState = MutableStateFlow(ViewState(true, null, null, null, null, "", null, ""))
    val viewState = mutableViewState.asStateFlow()

    /**
     * null means no pending container event.
     */
    internal val mutableContainerEventState: MutableStateFlow<ContainerEventState?> =
        MutableStateFlow(null)
    val containerEventState = mutableContainerEventState.asStateFlow()

    init {
        // Collects for the view model's lifetime, so each new state overwrites the saved copy
        // under the same key.
        viewModelScope.launch {
            viewState.collect { state ->
                savedStateHandle["favorite_view_state"] = state
            }
        }
    }

    /**
     * Does nothing if no favorite is set. The state itself is left unchanged.
     */
    internal fun deleteCurrentFavorite() {
        mutableViewState.value.favoritePlace?.favoriteRecord?.let {
            viewModelScope.launch {
                deleteFavoriteUseCase(it)
            }
        }
    }

    /**
     * Suspends until the use case returns, and is a no-op when favoritePlace is null.
     */
    internal suspend fun setFavoritePlace() {
        mutableViewState.value.favoritePlace?.favoriteRecord?.let {
            setFavoritePlaceUseCase(it)
        }
    }

    /**
     * Meant to be called once the event has been consumed, so the same event is not handled again.
     */
    fun clearContainerEvent() {
        mutableContainerEventState.update {
            null
        }
    }

}
