/*
 * Exposes the incident report list to the UI as a state flow. On construction it collects the use
 * case's result flow once and maps each Success, network Failure or other Failure into a
 * ViewState; a Loading result leaves the initial Loading state in place. Collection runs in
 * viewModelScope, so it stops when the view model is cleared. flowOn moves the use case flow and
 * this mapping onto the IO dispatcher.
 */
package dortavio.feature.emergency.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.domain.model.IncidentReportDetails
import dortavio.feature.emergency.domain.usecase.GetAllIncidentsReportsUseCase

class   EmergencyReportsViewModel  @Inject constructor(
    getAllIncidentsReportsUseCase: GetAllIncidentsReportsUseCase
) : ViewModel() {

    /**
     * Starts as Loading so collectors see a loading state before the first result arrives; only
     * the init collector writes it.
     */
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    init {
        getAllIncidentsReportsUseCase.invoke()
            .onEach { resultState ->
                when (resultState) {
                    is ResultState.Loading -> {
                        // The view state already starts as Loading
                    }

                    is ResultState.Success -> {
                        _viewState.update {
                            // The received data is copied into a new ArrayList, so the state holds
                            // its own list rather than the collection the use case emitted.
                            ViewState.Success(ArrayList(resultState.data))
                        }
                    }

                    is ResultState.Failure -> {
                        when (resultState.error) {
                            is FailureType.Network -> {
                                _viewState.update {
                                    ViewState.NetworkError
                                }
                            }

                            else -> {
                                _viewState.update {
                                    // If the failure's message is null, toString() turns it into
                                    // the text "null", so Error always carries a non-null string.
                                    ViewState.Error(resultState.error.message.toString())
                                }
                            }
                        }

                    }
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Success and Error carry payloads, while Loading and NetworkError are singletons with no
     * data, so the UI can compare them directly.
     */
    sealed class ViewState {
        object Loading : ViewState()
        class Success(val incidentsList: ArrayList<IncidentReportDetails>) : ViewState()
        class Error(val errorMessage: String) : ViewState()
        object NetworkError : ViewState()
    }

    companion object {
        private const val TAG = "Incidents"
    }
}
