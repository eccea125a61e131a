/*
 * Holds the awards screen state in a StateFlow and loads awards when created and again on each
 * refresh. The two use cases are internal so that loading code outside the class can reach them.
 * refresh sets isLoading and clears isError in the same coroutine before calling loadAwards, so
 * the flags change before loading begins.
 */
package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.AwardsState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.feature.challenges.data.usecase.GetAllAwardsUseCase
import dortavio.feature.challenges.data.usecase.GetMyAwardsUseCase
import dortavio.feature.challenges.model.AwardsScreenType

@HiltViewModel
internal class AwardsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val getMyAwardsUseCase: GetMyAwardsUseCase,
    internal val getAllAwardsUseCase: GetAllAwardsUseCase,
) : ViewModel() {
    /**
     * Null when the key is absent from the saved state; it is read once, at construction.
     */
    val screenType = savedStateHandle.get<AwardsScreenType?>("KEY_AWARDS_SCREEN_TYPE")
    internal val _state = MutableStateFlow(AwardsState(emptyList(), emptyList(), true, false))
    val state = _state.asStateFlow()

    init {
        loadAwards()
    }

    fun refresh() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isLoading = true,
                    isError = false,
                )
            }
            loadAwards()
        }
    }
}
