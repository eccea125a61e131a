package com.gardatec.dortavio.viewmodel.timezone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import app.settings3.SettingsBridge
import app.settings4.DateTime
import app.util2.DefaultRule
import dortavio.core.common.data.CommonData
import dortavio.core.common.utils.PhoneInfoHolder
import com.gardatec.dortavio.utility.GmtTimeZoneMapper
import com.gardatec.dortavio.utility.UiHelper
import com.gardatec.dortavio.viewmodel.setting_new.RepositoryProvider
import com.gardatec.dortavio.viewmodel.setting_new.SettingsRepository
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
import settingresult.SettingFailure
import settingresult.SettingSuccess
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.time.TimeZoneModel.ModeType
import timeformat.TimeZoneSettingModel

/**
 * Loads and edits a camera's time zone setting. The camera and optional setting data come from
 * saved state arguments.
 */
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
     * Starts in AUTO mode with empty lists, so applyDeviceTimeZone fills the time zone names
     * unless the mode is MANUAL before the read finishes.
     */
    private val _viewStateTime = MutableStateFlow(
        TimeViewState(
            timeZoneList = emptyList(),
            timeZoneModel = TimeZoneSettingModel(null, null, ModeType.AUTO, false, null, ArrayList()),
            loading = false,
            connected = true
        )
    )
    val viewStateTime: StateFlow<TimeViewState> = _viewStateTime.asStateFlow()

    // Used to send one-time events to the UI (e.g., snackbars, navigation)
    private val _viewEffectState: MutableStateFlow<TimeZoneItemBase?> = MutableStateFlow(null)
    val viewEffect: StateFlow<TimeZoneItemBase?> = _viewEffectState.asStateFlow()
    internal val dashCamera: DashCamera? = savedStateHandle["key_dash_camera"]
    /**
     * Null when no camera was passed or the registry has no match. Every device read is then
     * skipped.
     */
    internal val dsDevice: DSDevice? =
        dashCamera?.run { vehicleListHandler.findDashcamById(dashCamera.id)?.dsDevice }
    /**
     * Built even without a camera, using a fallback id, so this property is never null.
     */
    internal val deviceSettingsRepository: SettingsBridge =
        (deviceSettingsRepoHolder as RepositoryProvider).getRepository(dashCamera?.id ?: "")
    private val data: DateTime? = savedStateHandle["key_screen_setting_data"]


    /**
     * These two jobs are not ordered against each other. The read runs on the main dispatcher and
     * the selection check runs on IO.
     */
    init {
        viewModelScope.launch {
            applyDeviceTimeZone()
        }
        viewModelScope.launch(Dispatchers.IO) {
            checkDashCamSelected()

        }
    }

    /**
     * Reads the device's "Date/Time" setting and fills in either the time zone list (auto mode)
     * or the manual date and time (manual mode).
     */
    private suspend fun applyDeviceTimeZone() {
        val dsDevice = dsDevice ?: return
        val result = (deviceSettingsRepository as SettingsRepository).readSetting(
            dsDevice,
            "Date/Time",
            data?.showOption ?: DefaultRule
        )
        // A failed read leaves the state as it was, and the screen gets no error.
        when (result) {
            is SettingFailure -> {}
            is SettingSuccess -> {
                val dateTime = result.setting as? DateTime
                if (dateTime != null) {
                    // The mode comes from the current view state, not from the device result.
                    if (_viewStateTime.value.timeZoneModel.mode == ModeType.AUTO) {
                        val values = dateTime.values
                        try {
                            // Any exception while mapping leaves the previous time zone list in
                            // place.
                            _viewStateTime.update {
                                it.copy(
                                    timeZoneModel = it.timeZoneModel.copy(
                                        timeZones = GmtTimeZoneMapper.mapToGmtNames(values) as MutableList<String>
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // This is a separate check rather than else. The AUTO update keeps the mode,
                    // so only one branch applies per call.
                    if (_viewStateTime.value.timeZoneModel.mode == ModeType.MANUAL) {
                        val values = dateTime.values
                        try {
                            // An out-of-range or non-text field throws here and is caught below,
                            // keeping the old date and time.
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
        // A StateFlow replays its latest value and drops equal ones. Clearing it stops redelivery
        // and lets the same effect fire again.
        _viewEffectState.update { null }
    }

    /**
     * Handles user actions passed from Compose.
     * This is the main entry point for all UI interactions.
     */
    fun handleEvent(event: TrackableEvent) {
        // Each event runs in its own coroutine, so the caller never suspends.
        viewModelScope.launch {
            dispatchEventLambda(event)
        }
    }

    companion object {
        const val TAG = "TimeZone"
        /**
         * Fields are 1 month, 2 day, and 4 then 3 joined as the year, high part first. "00" skips
         * formatting, and a month or day of 0 makes LocalDate throw.
         */
        private fun parseDate(l: List<Any?>): LocalDate {
            val month = if (l[1] == "00") "00" else UiHelper.formatHexValue(l[1] as String)
            val date = if (l[2] == "00") "00" else UiHelper.formatHexValue(l[2] as String)
            val year = UiHelper.formatHexValue((l[4].toString() + l[3].toString()))
            l.toString()
            val localData = LocalDate(year.toInt(), month.toInt(), date.toInt())

            return localData
        }

        /**
         * Fields are 5 hour and 6 minute. Seconds default to 0.
         */
        private fun parseTime(l: List<Any?>): LocalTime {
            val hour = if (l[5] == "00") "00" else UiHelper.formatHexValue(l[5] as String)
            val min = if (l[6] == "00") "00" else UiHelper.formatHexValue(l[6] as String)

            l.toString()
            val localData = LocalTime(hour.toInt(), min.toInt())

            return localData
        }
    }
}
