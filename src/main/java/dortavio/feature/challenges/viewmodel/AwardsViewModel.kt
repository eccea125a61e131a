package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.AwardsState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Failure
import event.IdleState
import event.Success
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.feature.challenges.data.usecase.DataUseCase
import dortavio.feature.challenges.data.usecase.SummaryUseCase
import dortavio.feature.challenges.model.AwardsScreenType

@HiltViewModel
internal class AwardsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getMyAwardsUseCase: SummaryUseCase,
    private val getAllAwardsUseCase: DataUseCase,
) : ViewModel() {
    /**
     * Null when no screen type was passed under this key.
     */
    val screenType = savedStateHandle.get<AwardsScreenType?>("KEY_AWARDS_SCREEN_TYPE")
    private val _state = MutableStateFlow(AwardsState(emptyList(), emptyList(), true, false))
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

    private fun loadAwards() {
        // Collection runs on IO; MutableStateFlow.update is atomic, so updating state from this
        // thread is allowed.
        viewModelScope.launch(Dispatchers.IO) {
            // combine emits only after both flows have emitted at least once. An IdleState from
            // either keeps the current state, and a Failure sets isError but keeps the last loaded
            // lists.
            combine(getAllAwardsUseCase(), getMyAwardsUseCase()) { allAwards, myAwards ->
                combineLoadResults(allAwards, myAwards)
            }.collect { result ->
                when (result) {
                    is Failure -> {
                        _state.update {
                            it.copy(
                                isError = true,
                                isLoading = false
                            )
                        }
                    }

                    is IdleState -> {

                    }

                    is Success -> {
                        // Success does not reset isError; refresh clears it before reloading.
                        _state.update {
                            it.copy(
                                awards = result.data.first,
                                earnedAwards = result.data.second,
                                isLoading = false
                            )
                        }
                    }
                }
            }
        }
    }
}
