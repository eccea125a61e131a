/*
 * Loads one incident report, whose id comes from saved state, into a screen state, lets the user
 * edit the insurance and extra-recipient fields, and sends the result. The init block collects the
 * load flow into _viewState and posts a map-point effect. onEvent changes form fields and their
 * validation errors. OnReportSend checks the state and either starts saveAndSendIncident or flags
 * the missing recipients. Both flows are shared by every path: _viewState holds the form, and
 * _viewEffect holds at most one pending one-shot effect until the screen reports it rendered.
 */
package dortavio.feature.emergency.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import dortavio.core.common.network.ResultState
import dortavio.core.common.repository.IUserIconHelper
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidateMobilePhone
import dortavio.feature.emergency.domain.model.IncidentReport
import dortavio.feature.emergency.domain.usecase.GetIncidentReportUseCase
import dortavio.feature.emergency.domain.usecase.SendIncidentReportUseCase
import dortavio.feature.emergency.presentation.events.IncidentReportEvents
import dortavio.feature.emergency.presentation.model.IncidentReportViewEffect
import dortavio.feature.emergency.presentation.model.IncidentReportViewState

@HiltViewModel
class IncidentReportDetailsViewModel @Inject constructor(
    private val getIncidentReportsUseCase: GetIncidentReportUseCase,
    private val sendIncidentReportUseCase: SendIncidentReportUseCase,
    private val phoneNumberValidate: ValidateMobilePhone,
    private val emailValidate: ValidateMail,
    private val savedStateHandle: SavedStateHandle,
    val userIconHelper: IUserIconHelper,
) : ViewModel() {
    private val _viewState = MutableStateFlow(IncidentReportViewState())
    /**
     * Only one effect is held at a time, and a new one replaces any that was not yet rendered.
     * Null means nothing is pending. The screen must send OnEffectRendered to clear it.
     */
    private val _viewEffect = MutableStateFlow<IncidentReportViewEffect?>(null)
    val viewState = _viewState.asStateFlow()
    val viewEffect = _viewEffect.asStateFlow()
    /**
     * If the key is absent, the id falls back to an empty string, and that string is still passed
     * to both use cases.
     */
    private val reportID = savedStateHandle.get<String>(REPORT_ID) ?: ""


    init {
        // Collection starts as soon as the ViewModel is created and runs until the flow completes
        // or viewModelScope is cancelled.
        viewModelScope.launch {
            // Loading is only switched on when the flow emits ResultState.Loading, not here.
            _viewState.update { s -> s.copy(isLoading = false) }
            // flowOn moves only the upstream work onto the IO dispatcher. The state updates below
            // still run in viewModelScope's context.
            getIncidentReportsUseCase(reportID).flowOn(Dispatchers.IO).collect { state ->
                when (state) {
                    is ResultState.Failure -> {
                        // On a failure the error is surfaced as an effect and the spinner is
                        // cleared. The form keeps whatever it held before.
                        _viewEffect.update { t -> IncidentReportViewEffect.ShowError(state.error) }
                        _viewState.update { t -> t.copy(isLoading = false) }
                    }

                    is ResultState.Loading -> {
                        _viewState.update { t -> t.copy(isLoading = true) }
                    }

                    is ResultState.Success -> {
                        // A Success with null data changes nothing, so isLoading keeps the value
                        // the last Loading emission set.
                        state.data?.let { report ->
                            val dataPoint = report.incident_report?.event_data?.firstOrNull()
                            // The loaded insurance email is validated up front so its error shows
                            // without user input. A missing email is validated as an empty string.
                            val insuranceEmailValidation = emailValidate(report.first_notice?.insurance_email ?: "")
                            // isInitialSetup marks this state as freshly loaded, and the next
                            // onEvent call clears it. start_at is read as an instant and shown in
                            // the device's current zone. Speed is joined as value, space, unit;
                            // for example 42 and km/h become "42 km/h".
                            _viewState.update { t ->
                                t.copy(
                                    isLoading = false,
                                    isInitialSetup = true,
                                    vehicle = t.vehicle.copy(
                                        alias = report.incident_report?.vehicle?.alias ?: "",
                                        model = report.incident_report?.vehicle?.vehicle_model ?: "",
                                        make = report.incident_report?.vehicle?.vehicle_make ?: ""
                                    ),
                                    insurance = t.insurance.copy(
                                        carrier = report.first_notice?.insurance_carrier ?: "",
                                        phone = report.first_notice?.insurance_mobile ?: "",
                                        email = report.first_notice?.insurance_email ?: "",
                                        policy = report.first_notice?.policy_number ?: ""
                                    ),
                                    insuranceEmailError = insuranceEmailValidation,
                                    dateTime = report.incident_report?.start_at?.toInstant()?.toLocalDateTime(
                                        TimeZone.currentSystemDefault()
                                    ),
                                    address = report.incident_report?.addresses ?: emptyList(),
                                    latitude = dataPoint?.sensor?.latitude,
                                    longitude = dataPoint?.sensor?.longitude,
                                    videos = emptyList(),
                                    sensorValue = dataPoint?.sensor?.gyro,
                                    speed = dataPoint?.sensor?.speed?.let { "${it.value} ${it.unit}" } ?: "",
                                    direction = dataPoint?.sensor?.direction
                                )
                            }
                            // Latitude and longitude are read again from the same first data
                            // point, so they match the state above and may be null. The angle
                            // defaults to 0.0 when direction is missing.
                            _viewEffect.update {
                                val lat = report.incident_report?.event_data?.firstOrNull()?.sensor?.latitude
                                val lon = report.incident_report?.event_data?.firstOrNull()?.sensor?.longitude
                                val angle = dataPoint?.sensor?.direction?.angle ?: 0.0
                                IncidentReportViewEffect.DrawMapPoint(lat, lon, angle)
                            }
                        }
                    }
                }
            }

        }


    }

    /**
     * Returns the launched Job. first() on a StateFlow returns its current value at once, so the
     * report is built from a snapshot and ignores later edits.
     */
    private fun saveAndSendIncident(): Job =
        viewModelScope.launch {
            val viewState = _viewState.first()
            // emailsList always has exactly one entry, the additional email as typed, whether or
            // not the additional-email switch is on.
            val event = IncidentReport(
                report_id = reportID,
                sendToInsurance = viewState.sendToInsuranceEnabled,
                sendToEmail = viewState.sentToAdditionalEmailEnabled,
                emailsList = mutableListOf(viewState.additional.email),
                insuranceData = IncidentReport.InsuranceData(
                    carrier = viewState.insurance.carrier,
                    phoneNumber = viewState.insurance.phone,
                    email = viewState.insurance.email,
                    policyNumber = viewState.insurance.policy
                )
            )
            // Every emission first clears isLoading, and a Loading emission then sets it back. So
            // after each emission the flag is true only for Loading.
            sendIncidentReportUseCase(event).collect { state ->
                _viewState.update { t -> t.copy(isLoading = false) }
                when (state) {
                    is ResultState.Failure -> {
                        _viewState.update { t -> t.copy(isLoading = false) }
                        _viewEffect.update { IncidentReportViewEffect.ShowError(state.error) }
                    }

                    is ResultState.Loading -> {
                        _viewState.update { t -> t.copy(isLoading = true) }
                    }

                    is ResultState.Success -> {
                        _viewState.update { t -> t.copy(isLoading = false) }
                        _viewEffect.update { IncidentReportViewEffect.SendSuccessful }
                    }
                }
            }
        }

    fun onEvent(event: IncidentReportEvents) {
        // Every event ends the initial setup, including OnEffectRendered and OnMapLoaded.
        _viewState.update { t -> t.copy(isInitialSetup = false) }
        // The when statement covers each event branch. Apart from clearing isInitialSetup above,
        // each branch changes only the fields named in it.
        when (event) {
            is IncidentReportEvents.OnInsuranceSwitchChanged -> {
                _viewState.update { s ->
                    s.copy(
                        sendToInsuranceEnabled = event.isChecked
                    )
                }
            }

            is IncidentReportEvents.OnInsuranceCarrierChanged -> {
                _viewState.update { t ->
                    t.copy(insurance = t.insurance.copy(carrier = event.insuranceCarrier))
                }
            }

            is IncidentReportEvents.OnPhoneChanged -> {
                // The phone is stored in plus form. When only the prefix is present, the stored
                // phone and the validated string are empty instead.
                _viewState.update { s ->
                    val number = if (event.isPhonePartEmpty) "" else event.phone
                    val phoneWithPlus = if (event.isPhonePartEmpty) "" else event.phoneWithPlus
                    // The validator gets the number without the plus form, and its result replaces
                    // any earlier phone error.
                    s.copy(
                        insurance = s.insurance.copy(phone = phoneWithPlus),
                        insurancePhoneError = phoneNumberValidate(number, false)
                    )
                }


            }

            is IncidentReportEvents.OnInsuranceEmailChanged -> {
                // The email is validated again on every change, so the error always matches the
                // current text.
                _viewState.update { s ->
                    s.copy(
                        insurance = s.insurance.copy(email = event.email),
                        insuranceEmailError = emailValidate(event.email)
                    )
                }
            }

            is IncidentReportEvents.OnPolicyNumberChanged -> {
                _viewState.update { t ->
                    t.copy(insurance = t.insurance.copy(policy = event.policyNumber))
                }
            }

            is IncidentReportEvents.OnSendEmailSwitchChanged -> {
                _viewState.update { s ->
                    s.copy(
                        sentToAdditionalEmailEnabled = event.isChecked
                    )
                }
            }

            is IncidentReportEvents.OnAdditionEmailChanged -> {
                _viewState.update { t ->
                    t.copy(
                        additional = t.additional.copy(
                            email = event.email
                        ),
                        additionalEmailError = emailValidate(event.email)
                    )
                }
            }

            is IncidentReportEvents.OnReportSend -> {
                // This coroutine only reads the current state. saveAndSendIncident launches its
                // own coroutine, so this one ends right after the check.
                viewModelScope.launch {
                    val state = _viewState.first()
                    // When sending is not allowed, both emails are validated again so errors
                    // appear even for fields never touched. RecipientInfoNotProvided is then
                    // posted, and nothing is sent.
                    if (state.canConfirmAndSend) {
                        saveAndSendIncident()
                    } else {
                        _viewState.update { t ->
                            t.copy(
                                insuranceEmailError = emailValidate(t.insurance.email),
                                additionalEmailError = emailValidate(t.additional.email)
                            )
                        }
                        _viewEffect.update { IncidentReportViewEffect.RecipientInfoNotProvided }
                    }


                }

            }

            // Clearing to null lets an equal effect show again later. A StateFlow does not re-emit
            // a value equal to its current one, so a second SendSuccessful would otherwise be
            // dropped.
            IncidentReportEvents.OnEffectRendered -> {
                _viewEffect.update { null }
            }

            is IncidentReportEvents.OnMapLoaded -> {
            }
        }
    }

    companion object {
        /**
         * Navigation must store the report id under this key in SavedStateHandle for the init
         * block to load it.
         */
        const val REPORT_ID = "REPORT_ID"
    }


}
