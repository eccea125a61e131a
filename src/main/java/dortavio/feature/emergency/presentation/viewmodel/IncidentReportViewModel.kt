/*
 * Drives the incident report screen with one view state flow holding vehicle, insurance, address,
 * images and validation results, plus a nullable flow for one-shot outcomes. Loading is delegated
 * to ReportDetailsLoader, started in viewModelScope when the view model is created, and the report
 * id is read from SavedStateHandle. onEvent changes the state synchronously for field and switch
 * edits, and launches SubmitReportCoroutine or CancelReportCoroutine for submit and cancel.
 */
package dortavio.feature.emergency.presentation.viewmodel

import action.BaseAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.emergency2.AdditionalEmail
import app.emergency2.ContactUiState
import app.emergency2.IncidentReportViewState
import app.emergency2.InsuranceDisplayable
import app.emergency2.VehicleDisplayable
import app.insurance.OnAdditionEmailChanged
import app.insurance.OnCancelClicked
import app.insurance.OnContinueClicked
import app.insurance.OnInsuranceCarrierChanged
import app.insurance.OnInsuranceEmailChanged
import app.insurance.OnInsuranceSwitchChanged
import app.insurance.OnPhoneChanged
import app.insurance.OnPolicyNumberChanged
import app.insurance.OnRetryClicked
import app.insurance.OnSendEmailSwitchChanged
import app.insurance.OnSubmitClicked
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.feature.emergency.domain.usecase.EmergencyReportUseCase
import dortavio.feature.emergency.domain.usecase.ReverseGeocodeUseCase
import uitext.UiText.EmptyErrorMessage
import usericon.UserIconHelper
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidateMobilePhone
import app.validation.ValidationError
import app.validation.ValidationSuccess

@HiltViewModel
class IncidentReportViewModel @Inject constructor(
    private val getIncidentReportsUseCase: ReverseGeocodeUseCase,
    private val sendIncidentReportUseCase: EmergencyReportUseCase,
    private val phoneNumberValidate: ValidateMobilePhone,
    private val emailValidate: ValidateMail,
    private val savedStateHandle: SavedStateHandle,
    val userIconHelper: UserIconHelper,
): ViewModel() {

    companion object {
        /**
         * Key under which the report id is expected in SavedStateHandle.
         */
        const val REPORT_ID = "REPORT_ID"
    }
    /**
     * A missing id becomes an empty string instead of failing construction.
     */
    private val reportID:String = savedStateHandle.get<String>(REPORT_ID) ?: ""

    /**
     * Starts with sending to insurance on and the additional email off, blank placeholders for the
     * vehicle and the two address lines, the phone counted as valid and both emails as empty-input
     * errors.
     */
    private val _viewState = MutableStateFlow(
        IncidentReportViewState(
            isInitialState = false,
            isProcessing = false,
            sentToAdditionalEmailEnabled = false,
            sendToInsuranceEnabled = true,
            vehicle = VehicleDisplayable( "", "", "", "", ""),
            insurance = InsuranceDisplayable(),
            accident = null,
            address = listOf("", ""),
            editField = null,
            showTooltip = null,
            additional = AdditionalEmail("" ),
            insurancePhoneError = ValidationSuccess,
            insuranceEmailError = ValidationError(
                errorMsg = EmptyErrorMessage,
            ),
            additionalEmailError = ValidationError(
                errorMsg = EmptyErrorMessage,
            ),
            images = listOf(),
            uri = null,
            hours = "",
            imageFile = null

        )
    )

    /**
     * Null means no effect is pending; OnRetryClicked resets it to null.
     */
    private val _viewEffect = MutableStateFlow<ContactUiState?>(null)

    val viewState = _viewState.asStateFlow()
    val viewEffect = _viewEffect.asStateFlow()

    init {
        // The loader runs once in viewModelScope, so it is cancelled if the view model is cleared.
        with(ReportDetailsLoader(this)){
            viewModelScope.launch {
                invoke()
            }
        }
    }

    /**
     * Every action first clears isProcessing and then applies its own change. The two updates are
     * separate, so a collector can see the state in between.
     */
    fun onEvent(event: BaseAction) {
        _viewState.update { oldState ->
            oldState.copy(isProcessing = false)
        }
        when (event) {
            is OnInsuranceSwitchChanged -> {
                _viewState.update { oldState ->
                    oldState.copy(sendToInsuranceEnabled = event.isChecked)
                }
            }
            is OnInsuranceCarrierChanged -> {
                // Only the carrier changes; the other insurance fields are copied over.
                _viewState.update { oldState ->
                    oldState.copy(insurance = oldState.insurance.copy(carrier = event.insuranceCarrier))
                }
            }
            is OnPhoneChanged -> {
              // When the phone part is empty, the validator gets an empty string, so the stored
              // phone keeps event.phone while validation judges the input as empty.
              _viewState.update { oldState ->
                  oldState.copy(
                      insurance = oldState.insurance.copy(phone = event.phone),
                      insurancePhoneError = phoneNumberValidate(if (event.isPhonePartEmpty) "" else event.phone)
                  )
                }
            }
            is OnInsuranceEmailChanged ->{
                // The email is validated on every change, with true as the second argument.
                _viewState.update { oldState ->
                    oldState.copy(insurance = oldState.insurance.copy(email = event.email),
                        insuranceEmailError = emailValidate(event.email, true)
                        )
                }
            }
            is OnPolicyNumberChanged ->{
                _viewState.update { oldState ->
                    oldState.copy(insurance = oldState.insurance.copy(policy = event.policyNumber))
                }
            }
            is OnSendEmailSwitchChanged -> {
                _viewState.update { oldState ->
                    oldState.copy(sentToAdditionalEmailEnabled = event.isChecked)
                }
            }
            is OnAdditionEmailChanged -> {
                // Replaces the whole AdditionalEmail with one built from the new text and
                // validates that text.
                _viewState.update { oldState ->
                    oldState.copy(additional = AdditionalEmail(event.email),
                        additionalEmailError = emailValidate(event.email, true)
                        )
                }
            }

            is OnContinueClicked -> {}
            is OnSubmitClicked -> {
                // Submit and cancel each start a separate coroutine per tap, and that coroutine
                // gets this view model to work on.
                with(SubmitReportCoroutine(this)) {
                    viewModelScope.launch {
                       invoke()
                    }
                }
            }
            is OnCancelClicked -> {
                with(CancelReportCoroutine(this)) {
                    viewModelScope.launch {
                        invoke()
                    }
                }
            }
            // Matched as an object rather than by type. It clears the current effect.
            OnRetryClicked -> {
                _viewEffect.update {
                    null
                }
            }
        }
    }
}
