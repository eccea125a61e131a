package com.gardatec.dortavio.onboarding.presentation.viewmodel

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.onboarding.domain.usecase.SubmitFormUseCase
import com.gardatec.dortavio.onboarding.presentation.events.SubmitFormEvents
import com.gardatec.dortavio.onboarding.presentation.mapper.toDomain
import com.gardatec.dortavio.onboarding.presentation.model.AppSupportViewState
import com.gardatec.dortavio.utility.api.use_case.GetAppSupportFormDataUseCase
import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.EventType
import com.dortavio.customLogging.domain.model.RatingType
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.network.ResultState
import dortavio.core.common.network.ResultWrapper
import dortavio.core.common.utils.escapeSpecialCharacters
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidateRequired
import dortavio.core.ui.usecase.validators.ValidationResult

class AppSupportFormViewModel @Inject constructor(
    private val submitFormUseCase: SubmitFormUseCase,
    private val getAppSupportFormDataUseCase: GetAppSupportFormDataUseCase,
    private val emailValidate: ValidateMail,
    private val requiredValidate: ValidateRequired,
    private val customLoggingRepository: CustomLoggingRepository,
) : ViewModel() {
    /**
     * Single source of truth for every form field, the isLoading flag and the per-field validation
     * results the screen renders.
     */
    private val _viewState = MutableStateFlow(AppSupportViewState())
    /**
     * Holds at most one pending event, and null means nothing to handle. A new emit replaces an
     * event the UI has not consumed yet.
     */
    private val _eventState = MutableStateFlow<AppSupportEvent?>(null)

    val viewState = _viewState.asStateFlow()
    val eventState = _eventState.asStateFlow()

    /**
     * Only prints the stack trace of a throwable it receives. It is added only to the context of
     * the initial load flow below.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    init {
        // The spinner turns on before loading starts. Success clears it inside its own copy, and
        // Failure clears it through showProgress(false).
        showProgress(true)
        // The upstream runs on Dispatchers.IO via flowOn, and collection lives in viewModelScope,
        // so it is cancelled with the ViewModel. Result types not matched below are ignored.
        getAppSupportFormDataUseCase.invoke().onEach { result ->
            when (result) {
                is ResultState.Loading -> _eventState.emit(AppSupportEvent.Loading)
                is ResultState.Success -> {
                    // result.data is a pair: first is the country list, second is the user, which
                    // may be null.
                    val powerwallCountries = result.data.first
                    val user = result.data.second
                    // trim removes the joining space when a part is missing; a null user gives "
                    // ", which trims to "".
                    val name = "${user?.firstName.orEmpty()} ${user?.lastName.orEmpty()}".trim()
                    val email = user?.email.orEmpty()
                    // getOrNull yields a null selection for an empty list instead of throwing.
                    val defaultCountry = powerwallCountries.getOrNull(0)
                    // Locale.ROOT keeps casing independent of the device language, so "samsung"
                    // and "sm-g991b" become "SAMSUNG SM-G991B".
                    val manufacturer = Build.MANUFACTURER.uppercase(Locale.ROOT)
                    val model = Build.MODEL.uppercase(Locale.ROOT)
                    val deviceModel = "$manufacturer $model"
                    val androidVersion = "Android ${Build.VERSION.RELEASE}"
                    // Both validations reset to Success so prefilled fields show no error until
                    // they are edited or submitted.
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            name = name,
                            email = email,
                            phoneModel = deviceModel,
                            phoneOS = androidVersion,
                            selectedCountry = defaultCountry,
                            countries = powerwallCountries,
                            emailValidation = ValidationResult.Success,
                            descriptionValidation = ValidationResult.Success
                        )
                    }
                    _eventState.emit(AppSupportEvent.DataReceived)
                }

                is ResultState.Failure -> {
                    showProgress(false)
                    // The message may be null, and the event carries it as is.
                    _eventState.emit(AppSupportEvent.Error(result.error.message))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO + errorHandler).launchIn(viewModelScope)
    }

    /**
     * Clears the pending event so a consumed event is not delivered again to a new collector,
     * since a StateFlow replays its current value.
     */
    fun eventHandled() {
        _eventState.update {
            null
        }
    }

    /**
     * Public so the screen can toggle the spinner too, and it changes only isLoading.
     */
    fun showProgress(show: Boolean) {
        _viewState.update {
            it.copy(isLoading = show)
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope and returns its Job. Most branches
     * just copy one field into the state.
     */
    fun onEvent(event: SubmitFormEvents) = viewModelScope.launch {
        when (event) {
            is SubmitFormEvents.OnNameChanged -> {
                _viewState.update {
                    it.copy(
                        name = event.name
                    )
                }
            }

            is SubmitFormEvents.OnEmailChanged -> {
                // Email is validated on every change, so its error updates while the user types;
                // the description branch works the same way.
                _viewState.update {
                    it.copy(
                        email = event.email, emailValidation = emailValidate.invoke(event.email)
                    )
                }
            }

            is SubmitFormEvents.OnDeviceModelChanged -> {
                _viewState.update {
                    it.copy(
                        deviceModelName = event.deviceModel
                    )
                }
            }

            is SubmitFormEvents.OnDescriptionChanged -> {
                _viewState.update {
                    it.copy(
                        description = event.description,
                        descriptionValidation = requiredValidate.invoke(event.description)
                    )
                }
            }

            is SubmitFormEvents.OnFirmwareVersionChanged -> {
                _viewState.update {
                    it.copy(
                        deviceFirmwareVersion = event.firmwareVersion
                    )
                }
            }

            is SubmitFormEvents.OnHotspotBandChanged -> {
                _viewState.update {
                    it.copy(
                        hotSpotBand = event.hotspotBand
                    )
                }
            }

            is SubmitFormEvents.OnAppVersionNameSet -> {
                _viewState.update {
                    it.copy(
                        appVersion = event.appVersion
                    )
                }
            }

            is SubmitFormEvents.OnCountryChanged -> {
                _viewState.update {
                    it.copy(
                        selectedCountry = event.country
                    )
                }
            }

            is SubmitFormEvents.OnClose -> {
                // The rating insert runs in a separate IO coroutine, so Submitted is emitted
                // without waiting for it.
                if (event.isFromRating) {
                     viewModelScope.launch(Dispatchers.IO){
                        customLoggingRepository.insertNewEvent(
                            CustomLogEvent.RatingEvent(
                                eventType = EventType.UserRating,
                                rating = RatingType.NEGATIVE
                            )
                        )
                    }
                }
                _eventState.emit(AppSupportEvent.Submitted)
            }

            is SubmitFormEvents.OnSubmitForm -> {
                // Validates the current values rather than the stored results, because untouched
                // fields still hold Success from init.
                val email = emailValidate.invoke(_viewState.value.email)
                val description = requiredValidate.invoke(_viewState.value.description)

                // Both results are written together so every error shows at once, and nothing is
                // sent.
                if (email != ValidationResult.Success || description != ValidationResult.Success) {
                    _viewState.update {
                        it.copy(
                            emailValidation = email,
                            descriptionValidation = description,
                        )
                    }
                } else {
                    showProgress(true)
                    // Unlike OnClose, this insert runs inline in this coroutine, before the
                    // submission request is built.
                    if (event.isFromRating) {
                        customLoggingRepository.insertNewEvent(
                            CustomLogEvent.FeedbackRatingEvent(
                                eventType = EventType.UserRating,
                                rating = RatingType.NEGATIVE,
                                feedback = _viewState.value.description.escapeSpecialCharacters()
                            )
                        )
                    }
                    // Maps a snapshot of the state taken at this moment together with the form
                    // title. Edits made later do not change the request.
                    submitFormUseCase.invoke(
                        _viewState.value.toDomain(
                            event.formTitle
                        )
                    ).onEach { result ->
                        when (result) {
                            is ResultWrapper.Loading -> _eventState.emit(AppSupportEvent.Loading)
                            is ResultWrapper.Success -> {
                                showProgress(false)
                                // The snackbar event comes first, and Submitted follows 2500 ms
                                // later; an unconsumed snack event is overwritten by it.
                                _eventState.emit(AppSupportEvent.SubmittedSnack)
                                delay(2500)
                                _eventState.emit(AppSupportEvent.Submitted)
                            }

                            is ResultWrapper.GenericError -> {
                                showProgress(false)
                                // error is nullable here, so the event may carry a null message.
                                _eventState.emit(AppSupportEvent.Error(result.error?.message))
                            }

                            is ResultWrapper.NetworkError -> {
                                showProgress(false)
                                // Network failures get their own event without a message, so the
                                // screen can show a connectivity-specific prompt.
                                _eventState.emit(AppSupportEvent.NetworkError)
                            }

                            else -> {}
                        }
                    }.launchIn(viewModelScope)
                }
            }
        }

    }
}
