/*
 * Maps the emergency status flow to a single ViewState for the incidents screen. The flow is
 * collected once, in init, on Dispatchers.IO within viewModelScope, and each non-loading result
 * replaces the whole state: network failures become NetworkError, other failures become Error, and
 * successes become Success holding the incident list.
 */
package dortavio.feature.emergency.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState.Failure
import dortavio.core.common.network.ResultState.Loading
import dortavio.core.common.network.ResultState.Success
import dortavio.feature.emergency.domain.usecase.EmergencyStatusUseCase
import dortavio.feature.emergency.presentation.viewmodel.EmergencyReportsViewModel.ViewState

@HiltViewModel
class IncidentsViewModel @Inject constructor(
    getAllIncidentsReportsUseCase: EmergencyStatusUseCase
) : ViewModel() {
    /**
     * Stays Loading until the first non-loading result arrives.
     */
    private val _viewState: MutableStateFlow<ViewState> =
        MutableStateFlow(ViewState.Loading)
    val viewState = _viewState.asStateFlow()

    companion object {
        private const val TAG = "Incidents"
    }

    init {
        // After the first result, a later Loading emission changes nothing, so the previous
        // Success or Error stays on screen while new data loads.
        getAllIncidentsReportsUseCase.emergencyStatusFlow()
            .onEach { result2 ->
                when (result2) {
                    is Failure -> {
                        when (result2.error) {
                            is FailureType.Network -> {
                                _viewState.value = ViewState.NetworkError
                            }

                            else -> {
                                // Any non-network failure is shown by its message text;
                                // message.toString() turns a null message into the text "null".
                                _viewState.value = ViewState.Error(result2.error.message.toString())
                            }
                        }
                    }

                    is Loading -> {}
                    is Success -> {
                        // Copies the data into a new ArrayList, so the state does not share the
                        // list held by the result.
                        _viewState.value = ViewState.Success(ArrayList(result2.data))
                    }
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
