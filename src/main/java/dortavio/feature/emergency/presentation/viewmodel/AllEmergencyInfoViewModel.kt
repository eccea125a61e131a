/*
 * Keeps the emergency-info screen state in one StateFlow that starts at Loading. On construction
 * it loads all emergency info once and publishes a Loaded state holding the three optional
 * sections as presentation models. The two update methods map a presentation model to a domain
 * object, run the matching use case in viewModelScope and change the state only on failure, to
 * Error. A successful update leaves the state as it was, so Loaded keeps the data from the first
 * load.
 */
package dortavio.feature.emergency.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dortavio.core.common.network.ResultWrapper
import dortavio.feature.emergency.domain.usecase.AddEmergencyContactUseCase
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase
import dortavio.feature.emergency.domain.usecase.UpdateEmergencyInsuranceUseCase
import dortavio.feature.emergency.presentation.mapper.toDomain
import dortavio.feature.emergency.presentation.mapper.toPresentation
import dortavio.feature.emergency.presentation.model.ContactDisplayable
import dortavio.feature.emergency.presentation.model.InsuranceDisplayable
import dortavio.feature.emergency.presentation.model.MyInfoDisplayable

class AllEmergencyInfoViewModel @Inject constructor(
    private val getAllEmergencyInfoUseCase: GetAllEmergencyInfoUseCase,
    private val addEmergencyContactUseCase: AddEmergencyContactUseCase,
    private val updateEmergencyInsuranceUseCase: UpdateEmergencyInsuranceUseCase,
) : ViewModel() {

    /**
     * Only this class emits into this backing flow; the UI observes the read-only view exposed
     * below it.
     */
    private val _infoViewState: MutableStateFlow<InfoViewState> =
        MutableStateFlow(InfoViewState.Loading)
    val infoViewState = _infoViewState.asStateFlow()

    init {
        // Publishes only the first successful result
        viewModelScope.launch {
            // Only the first Success is published. Loading and errors are skipped, and firstOrNull()
            // cancels the upstream after one mapped element. The state stays Loading unless a
            // Success comes.
            getAllEmergencyInfoUseCase()
                .cancellable()
                .filter { it is ResultWrapper.Success }
                .flowOn(Dispatchers.IO)
                .map {
                    // The when still checks the type because filter does not smart-cast; the state
                    // change is the emit side effect, and map yields Unit.
                    when (it) {
                        is ResultWrapper.Success -> {
                            // If data is null, or one of its sections is, the matching Loaded
                            // fields are null, e.g. a null insurance gives Loaded(myInfo, contact,
                            // null).
                            _infoViewState.emit(
                                InfoViewState.Loaded(
                                    it.data?.myInfo?.toPresentation(),
                                    it.data?.contact?.toPresentation(),
                                    it.data?.insurance?.toPresentation(),
                                ),
                            )
                        }

                        else -> {}
                    }
                }.firstOrNull()
        }
    }

    /**
     * Each call starts a separate collection that later calls do not cancel. debounce(500) drops
     * any item followed by another within 500 ms, so a Loading quickly followed by a result
     * delivers only the result. The last item is still delivered when the flow completes.
     */
    fun updateContactInfo(contact: ContactDisplayable) {
        addEmergencyContactUseCase.invoke(contact.toDomain())
            .debounce(500)
            .onEach {
                when (it) {
                    is ResultWrapper.Loading -> {
                    }
                    is ResultWrapper.GenericError -> {
                        // Only the error message is logged; the NetworkError branch below sets
                        // Error without logging.
                        Log.d("ALL_EMERGENCY_INFO_SCREEN", "GENERIC_ERROR:${it.error?.message}")
                        _infoViewState.emit(InfoViewState.Error)
                    }
                    is ResultWrapper.NetworkError -> {
                        _infoViewState.emit(InfoViewState.Error)
                    }
                    is ResultWrapper.Success -> {}
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Same handling as updateContactInfo. Emitting Error replaces any Loaded state, and nothing in
     * this class loads the data again afterwards.
     */
    fun updateInsuranceInfo(insurance: InsuranceDisplayable) {
        updateEmergencyInsuranceUseCase.invoke(insurance.toDomain())
            .debounce(500)
            .cancellable()
            .onEach {
                when (it) {
                    is ResultWrapper.Loading -> {
                        // no op
                    }
                    is ResultWrapper.GenericError -> {
                        Log.d("ALL_EMERGENCY_INFO_SCREEN", "GENERIC_ERROR:${it.error?.message}")
                        _infoViewState.emit(InfoViewState.Error)
                    }
                    is ResultWrapper.NetworkError -> {
                        _infoViewState.emit(InfoViewState.Error)
                    }
                    is ResultWrapper.Success -> {}
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Loaded keeps each section nullable so a partial response can still be shown.
     */
    sealed class InfoViewState {
        object Loading : InfoViewState()
        data class Loaded(
            val myInfo: MyInfoDisplayable?,
            val contact: ContactDisplayable?,
            val insurance: InsuranceDisplayable?,
        ) : InfoViewState()

        object Error : InfoViewState()
    }
}
