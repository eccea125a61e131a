/*
 * Backs an emergency "my info" form. On creation it collects the emergency info flow, turns each
 * result into a ViewState, and seeds the form with the loaded myInfo when one is present. UI
 * events reach onEvent, which copies the edited field into the form state. For first name, last
 * name and phone, onEvent also re-runs a validator and publishes its result. saveButtonState
 * combines the three validation flows with the view state, so saving is enabled only after loading
 * ends and all three pass. On SaveClicked the current form is mapped to the domain model and sent
 * to the update use case, whose results go out through the same view state.
 */
package dortavio.feature.emergency.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dortavio.core.common.network.ResultWrapper
import dortavio.core.ui.usecase.validators.ValidateMobilePhone
import dortavio.core.ui.usecase.validators.ValidateRequired
import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase
import dortavio.feature.emergency.domain.usecase.UpdateMyEmergencyInfoUseCase
import dortavio.feature.emergency.presentation.events.MyInfoFormEvents
import dortavio.feature.emergency.presentation.mapper.toDomain
import dortavio.feature.emergency.presentation.mapper.toPresentation
import dortavio.feature.emergency.presentation.model.MyInfoDisplayable

@HiltViewModel
class MyEmergencyInfoViewModel @Inject constructor(
    private val allEmergencyInfoUseCase: GetAllEmergencyInfoUseCase,
    private val updateMyEmergencyInfoUseCase: UpdateMyEmergencyInfoUseCase,
    private val notEmptyValidation: ValidateRequired,
    private val phoneValidator: ValidateMobilePhone,
) : ViewModel() {

    /**
     * All three start as Success, so a loaded form is saveable without edits. A field is checked
     * again only when its change event arrives.
     */
    private val _firstNameValidation = MutableStateFlow<ValidationResult>(ValidationResult.Success)
    private val _lastNameValidation = MutableStateFlow<ValidationResult>(ValidationResult.Success)
    private val _phoneValidation = MutableStateFlow<ValidationResult>(ValidationResult.Success)

    /**
     * Holds the editable form. A successful load replaces it wholesale, so edits made before
     * loading finishes are overwritten.
     */
    private val _formState = MutableStateFlow(MyInfoDisplayable())
    /**
     * Starting in Loading keeps the save button disabled until the first load result arrives.
     */
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)

    val viewState = _viewState.asStateFlow()
    val firstNameValidation = _firstNameValidation.asStateFlow()
    val lastNameValidation = _lastNameValidation.asStateFlow()
    val phoneValidation = _phoneValidation.asStateFlow()

    // Save is enabled only when not loading and every field passes validation.
    val saveButtonState =
        combine(
            _firstNameValidation,
            _lastNameValidation,
            _phoneValidation,
            viewState,
        ) { nameV, familyV, phoneV, state ->

            if (state is ViewState.Loading) {
                // For example, with all three validations at Success, this yields false while the
                // state is Loading and true once the state becomes Success.
                return@combine false
            }
            return@combine listOf(nameV, familyV, phoneV).all { it is ValidationResult.Success }
        }.flowOn(Dispatchers.IO)

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared. Each
        // emission from the use case produces one view state.
        allEmergencyInfoUseCase()
            .onEach { result ->
                when (result) {
                    is ResultWrapper.Success -> {
                        // If data or myInfo is null, the view still reaches Success but shows the
                        // form's current contents, either defaults or user edits.
                        val info = result.data?.myInfo

                        if (info != null) {
                            val infoDisplayable = info.toPresentation()
                            // Both flows receive the same object, so the form the user edits
                            // starts from exactly what is displayed.
                            _formState.emit(infoDisplayable)
                            _viewState.emit(ViewState.Success(infoDisplayable))
                        } else {
                            _viewState.emit(ViewState.Success(_formState.value))
                        }
                    }
                    is ResultWrapper.NetworkError -> _viewState.emit(ViewState.NetworkError)
                    is ResultWrapper.Loading -> _viewState.emit(ViewState.Loading)
                    is ResultWrapper.GenericError -> _viewState.emit(ViewState.Error(result.error?.message))
                }
            }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Each event is handled in its own coroutine, and the launched Job is returned.
     */
    fun onEvent(event: MyInfoFormEvents) = viewModelScope.launch {
        when (event) {
            is MyInfoFormEvents.AllergiesChanged ->
                _formState.value =
                    _formState.value.copy(knowAllergies = event.allergies)
            is MyInfoFormEvents.BloodTypeChanged ->
                _formState.value =
                    _formState.value.copy(bloodType = event.bloodType)
            is MyInfoFormEvents.FirsNameChanged -> {
                // The form updates at once, and the validator runs on the raw entered text.
                _formState.value =
                    _formState.value.copy(firstName = event.firstName)
                _firstNameValidation.emit(notEmptyValidation.invoke(event.firstName))
            }

            is MyInfoFormEvents.LastNameChanged -> {
                _formState.value =
                    _formState.value.copy(lastName = event.lastName)
                _lastNameValidation.emit(notEmptyValidation.invoke(event.lastName))
            }

            is MyInfoFormEvents.MedicationsChanged ->
                _formState.value =
                    _formState.value.copy(medications = event.medications)

            is MyInfoFormEvents.MobilePhoneChanged -> {
                _formState.value =
                    _formState.value.copy(phone = event.phone)
                // The phone number uses its own validator, and its result gates saveButtonState
                // like the name checks.
                _phoneValidation.emit(phoneValidator.invoke(event.phone))
            }

            is MyInfoFormEvents.SaveClicked -> {
                // The form is captured at click time, so later edits do not change this request.
                // The update flow is launched separately from this event's coroutine.
                updateMyEmergencyInfoUseCase(_formState.value.toDomain())
                    .onEach { result ->
                        when (result) {
                            is ResultWrapper.Success -> _viewState.emit(ViewState.Updated)
                            is ResultWrapper.NetworkError -> _viewState.emit(ViewState.NetworkError)
                            is ResultWrapper.Loading -> _viewState.emit(ViewState.Loading)
                            is ResultWrapper.GenericError -> _viewState.emit(ViewState.Error(result.error?.message))
                        }
                    }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
            }
        }
    }

    /**
     * Loading, Success and the error states come from both the load and save paths. Updated is
     * emitted only after a successful save.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Updated : ViewState()
        data class Error(val error: String?) : ViewState()
        data class Success(val myInfo: MyInfoDisplayable) : ViewState()
        object NetworkError : ViewState()
    }
}
