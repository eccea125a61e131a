/*
 * Backs a support request form. On creation it loads device, phone and app details from a use case
 * into the view state, then fills a sorted country list. The UI sends FormEvent values to
 * handleEvent, and each one copies a single field into the AppSupportViewState held in a
 * StateFlow; email and description are re-validated whenever they change. One-shot navigation goes
 * out through eventState, which the screen clears with eventHandled. Submitting checks both
 * required fields, may log a sanitized negative-rating feedback event, and hands a
 * SupportFormModel to SubmitSupportFormFlow, whose emissions go to handleFormResponse.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events2.FeedbackRatingEvent
import app.analytics.events2.UserRatingEvent
import app.setup.events.FormEvent
import app.setup.events.OnAppVersionNameSet
import app.setup.events.OnCancelForm
import app.setup.events.OnClose
import app.setup.events.OnCountryChanged
import app.setup.events.OnDescriptionChanged
import app.setup.events.OnDeviceModelChanged
import app.setup.events.OnEmailChanged
import app.setup.events.OnFirmwareVersionChanged
import app.setup.events.OnSubmitForm
import app.setup.events.SubjectChangedEvent
import app.support.CustomFields
import app.support.SupportFormModel
import app.support2.AppSupportViewState
import app.validation.EmailValidator
import app.validation.RequiredValidator
import app.validation.ValidationSuccess
import com.gardatec.dortavio.onboarding.domain.usecase.SubmitSupportFormFlow
import com.gardatec.dortavio.onboarding.domain.usecase.SubmitSupportFormUseCase
import com.gardatec.dortavio.utility.api.use_case.GetAppSupportFormDataUseCase
import com.dortavio.customLogging.data.repository.CustomLoggingRepository
import com.dortavio.customLogging.domain.model.RatingType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

@HiltViewModel
class SupportFormViewModel @Inject constructor(
    private val submitFormUseCase: SubmitSupportFormUseCase,
    private val getAppSupportFormDataUseCase: GetAppSupportFormDataUseCase,
    private val emailValidate: EmailValidator,
    private val requiredValidate: RequiredValidator,
    val customLoggingRepository: CustomLoggingRepository,
) : ViewModel() {
    /**
     * The screen's state lives only here, and every change goes through update with copy so that
     * concurrent handlers do not overwrite each other's field writes.
     */
    private val _viewState =
        MutableStateFlow(
            AppSupportViewState(),
        )
    /**
     * Null means no pending event. A value stays set until eventHandled resets it, so the screen
     * must call eventHandled after acting on it.
     */
    private val _eventState =
        MutableStateFlow<OnboardingEventBase?>(
            null,
        )

    val viewState = _viewState.asStateFlow()
    val eventState = _eventState.asStateFlow()

    // Errors while loading the form data only clear the loading state
    private val errorHandler =
        CoroutineExceptionHandler { _, _ ->
            setLoading(false)
        }

    /**
     * Loading is shown before collection starts, and each emission of form data turns it off
     * again.
     */
    init {
        setLoading(true)
        getAppSupportFormDataUseCase
            .observeFormData()
            .onEach {
                with(it) {
                    // An empty firmware version from the source makes the field editable so the
                    // user can type it in, while a known one stays locked; for example,
                    // firmwareVersion "" gives deviceFwVersionIsEditable true.
                    _viewState.update { state ->
                        state.copy(
                            deviceModelName = model,
                            deviceFirmwareVersion = firmwareVersion,
                            deviceFwVersionIsEditable = firmwareVersion.isEmpty(),
                            phoneModel = deviceModelName,
                            phoneOS = apiVersion,
                            appVersion = appVersion,
                            isLoading = false,
                        )
                    }
                    // The country list is rebuilt on every emission, replacing the previous list
                    // rather than adding to it.
                    loadCountries()
                }
            }.flowOn(
                Dispatchers.IO,
            ).launchIn(viewModelScope + errorHandler)
    }

    /**
     * The countries are ordered by name so the picker shows them alphabetically whatever order the
     * source returns.
     */
    private fun loadCountries() {
        _viewState.update {
            it.copy(
                countriesList =
                    Countries
                        .getCountrylist()
                        .sortedBy { country -> country.name },
            )
        }
    }

    fun eventHandled() {
        _eventState.update { null }
    }

    /**
     * Each event runs in its own coroutine on viewModelScope, so the suspending emits and the
     * submit work are cancelled along with the view model.
     */
    fun handleEvent(event: FormEvent) {
        viewModelScope.launch {
            when (event) {
                is OnDescriptionChanged -> {
                    // Description and email are validated on every change so their errors show
                    // live; the other fields are stored without any check.
                    _viewState.update {
                        it.copy(
                            description = event.description,
                            descriptionValidation = requiredValidate.validate(event.description),
                        )
                    }
                }

                is OnEmailChanged ->
                    _viewState.update {
                        it.copy(
                            email = event.email,
                            emailValidation = emailValidate.validate(event.email, true),
                        )
                    }

                is OnDeviceModelChanged ->
                    _viewState.update {
                        it.copy(
                            deviceModelName = event.deviceModel,
                        )
                    }

                is OnFirmwareVersionChanged ->
                    _viewState.update {
                        it.copy(
                            deviceFirmwareVersion = event.firmwareVersion,
                        )
                    }

                is SubjectChangedEvent ->
                    _viewState.update {
                        it.copy(
                            name = event.name,
                        )
                    }

                is OnAppVersionNameSet ->
                    _viewState.update {
                        it.copy(
                            appVersion = event.appVersion,
                        )
                    }

                is OnCountryChanged -> {
                    _viewState.update {
                        it.copy(selectedCountry = event.country)
                    }
                }

                is OnClose -> {
                    with(event) {
                        if (isFromRating) {
                            viewModelScope.launch(Dispatchers.IO) {
                            }
                        }
                        // A StateFlow ignores a value equal to the current one, so a second
                        // CloseEvent sent before eventHandled does not reach the collector again.
                        _eventState.emit(CloseEvent)
                    }
                }

                is OnCancelForm -> {
                    // Cancelling the form sends the screen to the FAQ rather than closing it.
                    _eventState.emit(FaqEvent)
                }

                is OnSubmitForm -> {
                    // Validate fields
                    val emailValidation = emailValidate.validate(_viewState.value.email, true)
                    // Both fields are checked again at submit because the user may never have
                    // edited them.
                    val descriptionValidation = requiredValidate.validate(_viewState.value.description)

                    // Any failure stores both results, so each field shows its own state, and
                    // stops before loading is turned on.
                    if (emailValidation != ValidationSuccess || descriptionValidation != ValidationSuccess) {
                        _viewState.update {
                            it.copy(
                                emailValidation = emailValidation,
                                descriptionValidation = descriptionValidation,
                            )
                        }
                        // Only this event's coroutine returns; the view model keeps handling later
                        // events.
                        return@launch
                    }

                    // Submit form
                    setLoading(isLoading = true)

                    // Check the flag from the event
                    if (event.isFromRating) {
                        // Apply the replacement rules directly where the event is being logged
                        val originalDescription = _viewState.value.description
                        // Each ampersand, comma, quote, newline, tab, carriage return, backslash
                        // or slash becomes one space, so the length is unchanged; for example,
                        // "bad, slow/app" becomes "bad  slow app". Only the logged copy is
                        // altered, and the submitted description keeps the original text.
                        val sanitizedDescription =
                            originalDescription.replace(Regex("[&,'\"\n\t\r\\\\/]"), " ")

                        // On the rating path the feedback is always logged as a NEGATIVE rating
                        // before the form is sent.
                        customLoggingRepository.logEvent(
                            FeedbackRatingEvent(
                                screen = UserRatingEvent,
                                stars = RatingType.NEGATIVE,
                                // Use the sanitized version here
                                feedback = sanitizedDescription,
                            ),
                        )
                    }

                    // The form is built from a snapshot of the state taken at submit time. With no
                    // country selected, deviceCountry is null.
                    val formData =
                        with(_viewState.value) {
                            val customFields =
                                CustomFields(
                                    deviceModel = deviceModelName,
                                    firmwareVersion = deviceFirmwareVersion,
                                    deviceCountry = selectedCountry?.freshdeskValue,
                                    sdkVersion = appVersion,
                                    phoneModel = phoneModel,
                                    phoneOS = phoneOS,
                                )

                            SupportFormModel(
                                name = name,
                                email = email,
                                description = description,
                                customFields = customFields,
                            )
                        }

                    // Loading stays on at this point, since nothing in this class clears it after
                    // submit. Each emission is passed with this view model to handleFormResponse,
                    // and collection runs in viewModelScope apart from the launching coroutine.
                    SubmitSupportFormFlow(
                        submitFormUseCase,
                        formData,
                    ).onEach {
                        handleFormResponse(it, this@SupportFormViewModel)
                    }.launchIn(viewModelScope)
                }
            }
        }
    }

    /**
     * This is shared by init, the error handler and submit, and it changes only the loading flag,
     * leaving every other field as it was.
     */
    fun setLoading(isLoading: Boolean) {
        _viewState.update { it.copy(isLoading = isLoading) }
    }
}
