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
import dortavio.core.common.base.NoInternetException
import dortavio.feature.emergency.domain.usecase.EmergencyStatusUseCase
import event.Failure
import event.IdleState
import event.Success

@HiltViewModel
class IncidentsViewModel @Inject constructor(
    getAllIncidentsReportsUseCase: EmergencyStatusUseCase
) : ViewModel() {
    /**
     * Stays BleSettingsSource until the first non-idle result arrives.
     */
    private val _viewState: MutableStateFlow<BondMarkerViewState> =
        MutableStateFlow(BleSettingsSource)
    val viewState = _viewState.asStateFlow()

    companion object {
        private const val TAG = "Incidents"
    }

    init {
        getAllIncidentsReportsUseCase()
            .onEach { result2 ->
                when (result2) {
                    is Failure -> {
                        // A missing connection maps to BondMarkerSettingsEvent rather than an
                        // error message, keeping it apart from other failures.
                        when (result2.error) {
                            is NoInternetException -> {
                                _viewState.value = BondMarkerSettingsEvent
                            }

                            else -> {
                                // A null message becomes the literal text "null".
                                _viewState.value = ErrorState(result2.error.message.toString())
                            }
                        }
                    }

                    is IdleState -> {}
                    is Success -> {
                        // The data is copied into a new ArrayList, so the state does not share the
                        // use case's list.
                        _viewState.value = IncidentsListState(ArrayList(result2.data))
                    }
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
