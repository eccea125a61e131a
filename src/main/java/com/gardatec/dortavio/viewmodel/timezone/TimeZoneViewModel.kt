/*
 * Drives the time zone screen for one dash camera taken from the saved navigation state: it reads
 * the camera's "Date/Time" setting through the device settings repository and keeps the result in
 * a StateFlow of ViewStateTime. UI actions come in through onEvent, are turned into
 * TrackableEvents and run by DispatchEventLambda in viewModelScope. That dispatcher receives this
 * view model and can write both flows through the internal mutable accessors. One-off effects sit
 * in a second StateFlow until eventHandled clears them, and the mode in the current state decides
 * whether a read fills the GMT time zone list or the manual date and time.
 */
package com.gardatec.dortavio.viewmodel.timezone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import app.util2.DefaultRule
import dortavio.core.common.data.CommonData
import dortavio.core.common.utils.PhoneInfoHolder
import com.gardatec.dortavio.utility.GmtTimeZoneMapper
import com.gardatec.dortavio.utility.UiHelper
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import com.gardatec.devicesettings.domain.model.SettingResult
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.time.TimeZoneModel.ModeType
import dortavio.core.bt.model.time.TimeZoneModel as TimeZoneSettingModel

@HiltViewModel
class TimeZoneViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val vehicleListHandler: VehicleRegistry,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    internal val commonData: CommonData,
    internal val customLoggingRepository: CustomLoggingRepository,
    internal val phoneInfoHolder: PhoneInfoHolder

) :
    ViewModel() {


    /**
     * Starts in AUTO mode with no date, time or time zones, not loading and marked as initial
     * setup, so a read asks the device for its time zone values unless the mode is changed first.
     */
    private val _viewStateTime = MutableStateFlow(
        ViewStateTime(
            deviceDateTime = emptyList(),
            timeZoneModel = TimeZoneSettingModel(null, null, ModeType.AUTO, false, null, ArrayList()),
            isLoading = false,
            isInitialSetup = true
        )
    )
    val viewStateTime: StateFlow<ViewStateTime> = _viewStateTime.asStateFlow()
    /**
     * The getter hands out the same MutableStateFlow to code in this module, so the screen state
     * can be written from outside the class.
     */
    internal val mutableViewStateTime get() = _viewStateTime

    // Used to send one-time events to the UI (e.g., snackbars, navigation)
    private val _viewEffectState: MutableStateFlow<TimeZoneItemBase?> = MutableStateFlow(null)
    /**
     * Holds the latest effect until eventHandled sets it back to null; because a StateFlow skips a
     * value equal to the current one, an identical Error posted twice without clearing in between
     * reaches collectors only once.
     */
    val viewEffect: StateFlow<TimeZoneItemBase?> = _viewEffectState.asStateFlow()
    internal val mutableViewEffectState get() = _viewEffectState
    /**
     * Null when the key is absent, which in turn makes dsDevice null.
     */
    internal val dashCamera: DashCamera? = savedStateHandle["key_dash_camera"]
    /**
     * Also null when the registry has no camera with that id; applyDeviceTimeZone then returns
     * without reading anything.
     */
    internal val dsDevice: DSDevice? =
        dashCamera?.run { vehicleListHandler.findDashcamById(dashCamera.id)?.dsDevice }
    /**
     * Resolved once at construction and keyed by the camera id.
     */
    internal val deviceSettingsRepository =
        deviceSettingsRepoHolder.getOrCreate(dashCamera?.id ?: "")
    internal val data: SettData.DateTime? = savedStateHandle["key_screen_setting_data"]


    init {
        // The two coroutines are launched independently, the first on the scope's main dispatcher
        // and the second on IO, so neither waits for the other.
        viewModelScope.launch {
            loadDeviceTimeZone()
        }
        viewModelScope.launch(Dispatchers.IO) {
            checkDashCamSelected()

        }
    }

    /**
     * Reads the device's "Date/Time" setting and fills in either the time zone list (auto mode)
     * or the manual date and time (manual mode).
     */
    internal suspend fun applyDeviceTimeZone() {
        val dsDevice = dsDevice ?: return
        val result = deviceSettingsRepository.getOptionDetails(
            dsDevice,
            "Date/Time",
            // The mode shown decides what is read: the time zones (AUTO) or the date and time (MANUAL).
            DeviceSetitngValue.DateTimeList(listOf(_viewStateTime.value.timeZoneModel.mode.value))
        )
        // A failed read leaves the state as it was, and the screen gets an error effect.
        when (result) {
            is SettingResult.Failure -> _viewEffectState.update { ViewEffectState.Error(result.errorMessage) }
            is SettingResult.ShowOptionWithParams -> {
                // Params of any other type are ignored and the state is left untouched.
                val dateTime = result.params as? SettData.DateTime
                if (dateTime != null) {
                    // The mode is read again from the current state before each branch, and only
                    // the branch matching it changes the model.
                    if (_viewStateTime.value.timeZoneModel.mode == ModeType.AUTO) {
                        val values = dateTime.currentDateTime
                        try {
                            // If building the list throws, the exception is printed and swallowed,
                            // so the previous time zone list stays.
                            _viewStateTime.update {
                                it.copy(
                                    timeZoneModel = it.timeZoneModel.copy(
                                        allGMTTimeZones = GmtTimeZoneMapper.buildTimeZoneList(values)
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (_viewStateTime.value.timeZoneModel.mode == ModeType.MANUAL) {
                        val values = dateTime.currentDateTime
                        try {
                            // parseDate and parseTime both run inside the update block, so if
                            // either throws, neither the date nor the time is stored.
                            _viewStateTime.update {
                                it.copy(
                                    timeZoneModel = it.timeZoneModel.copy(
                                        date = parseDate(values),
                                        time = parseTime(values)
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {}
        }
    }


    /**
     * Marks a reactive event (like a snackbar message) as handled so it doesn't fire again.
     */
    fun eventHandled() {
        _viewEffectState.update { null }
    }

    /**
     * Handles user actions passed from Compose.
     * This is the main entry point for all UI interactions.
     */
    fun handleEvent(event: TrackableEvent) {
        // Each event gets its own coroutine, so several events can run at once, and any that are
        // still running are cancelled when the view model is cleared.
        viewModelScope.launch {
            // Builds the dispatcher for this event, passing this view model, and invokes it at
            // once.
            DispatchEventLambda(event, this@TimeZoneViewModel)()
        }
    }

    /**
     * The screen's listeners hand their TrackableEvent straight on.
     */
    fun onEvent(event: TrackableEvent) = handleEvent(event)

    /**
     * The screen's events in their sealed form, handed on as the TrackableEvent each one stands for.
     */
    fun onEvent(event: TimeZoneEvents) {
        handleEvent(
            when (event) {
                is TimeZoneEvents.OnModeTypeChanged -> OnModeTypeChanged(event.mode)
                is TimeZoneEvents.OnDateChanged -> OnDateChanged(event.date)
                is TimeZoneEvents.OnTimeChanged -> OnTimeChanged(event.time)
                is TimeZoneEvents.OnTimeZoneChanged -> OnTimeZoneChanged(event.timeZone)
                is TimeZoneEvents.OnSavingDayLightChanged -> OnDayLightSavingChanged(event.isDayLightSaving)
                // The two click events carry no data and map to shared singleton events.
                TimeZoneEvents.OnSetUpDateClicked -> TrackedEventDisabled.INSTANCE
                TimeZoneEvents.OnSetUpTimeClicked -> TrackedEventDefault.INSTANCE
            }
        )
    }

    /**
     * One-off effects for the screen. The effect flow carries them as TimeZoneItemBase, with
     * NeedShowDatePicker and NeedShowTimePicker.
     */
    interface ViewEffectState {
        /**
         * The message comes from SettingResult.Failure and may be null.
         */
        data class Error(val error: String?) : TimeZoneItemBase(), ViewEffectState

        data class GenericError(val error: ErrorType) : TimeZoneItemBase(), ViewEffectState {
            enum class ErrorType { NOT_SELECTED_DASH_CAM, EMPTY_CONFIG, EMPTY_DEVICE_TIME }
        }
    }

    companion object {
        const val TAG = "TimeZone"
        /**
         * Expects strings at indices 1 to 4: the month at 1, the day at 2, and the year split over
         * 3 and 4, joined with index 4 first, so fields[4]="12" and fields[3]="34" are formatted
         * as "1234".
         */
        private fun parseDate(fields: List<Any?>): LocalDate {
            // A literal "00" skips formatting and becomes 0, and LocalDate throws for a month or
            // day outside its range, including 0; that exception, like a ClassCastException from a
            // non-String field, is caught by the caller's try block.
            val month = if (fields[1] == "00") "00" else UiHelper.formatHexValue(fields[1] as String)
            val date = if (fields[2] == "00") "00" else UiHelper.formatHexValue(fields[2] as String)
            val year = UiHelper.formatHexValue((fields[4].toString() + fields[3].toString()))
            return LocalDate(year.toInt(), month.toInt(), date.toInt())
        }

        /**
         * Reads the hour at index 5 and the minute at 6 with the same "00" shortcut; no seconds
         * are read, so the result always has zero seconds.
         */
        private fun parseTime(fields: List<Any?>): LocalTime {
            val hour = if (fields[5] == "00") "00" else UiHelper.formatHexValue(fields[5] as String)
            val min = if (fields[6] == "00") "00" else UiHelper.formatHexValue(fields[6] as String)

            // LocalTime throws for an hour outside 0 to 23 or a minute outside 0 to 59.
            return LocalTime(hour.toInt(), min.toInt())
        }
    }
}
