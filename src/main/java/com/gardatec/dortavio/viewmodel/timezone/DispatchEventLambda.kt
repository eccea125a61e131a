/*
 * Turns one time-settings UI event into view state updates, dash camera commands or view effects
 * for TimeZoneViewModel. invoke starts a coroutine on Dispatchers.IO that first writes the event's
 * value into mutableViewStateTime. For setting events, it then launches a second coroutine on
 * viewModelScope that raises the loading flag and sends the change through
 * deviceSettingsRepository.changeDashOption. The two picker events only emit an effect. Command
 * coroutines are launched, not awaited, so the closing log entry reads the updated state and may
 * be written before any command goes out.
 */
package com.gardatec.dortavio.viewmodel.timezone

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.EventParams
import com.dortavio.customLogging.domain.model.EventType
import com.gardatec.dortavio.utility.GmtTimeZoneMapper
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneViewModel.ViewEffectState
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock
import dortavio.core.bt.model.time.TimeZoneModel.HexStatus
import dortavio.core.bt.model.time.toHexDate
import dortavio.core.bt.model.time.toHexTime

class DispatchEventLambda(private val event: TrackableEvent, private val viewModel: TimeZoneViewModel) {
  operator fun invoke() {
    // MutableStateFlow.update retries its copy until it succeeds, so events running at the same
    // time on IO don't overwrite each other's field changes.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
      val stateFlow = viewModel.mutableViewStateTime
      val effectFlow = viewModel.mutableViewEffectState
      when (event) {
        is OnModeTypeChanged -> {
          stateFlow.update { state -> state.copy(timeZoneModel = state.timeZoneModel.copy(mode = event.mode)) }
          viewModel.applyDeviceTimeZone()
          viewModel.viewModelScope.launch {
            viewModel.commonData.setLoading(isLoading = true)
            // The payload is read from stateFlow.value when this inner coroutine runs, not taken
            // from the event, so it reflects the latest state at that moment.
            val modeType = stateFlow.value.timeZoneModel.mode.value
            val status = (if (stateFlow.value.timeZoneModel.isDayLightSaving) HexStatus.ENABLED else HexStatus.DISABLED).value
            // "00" is sent when no time zone is selected
            val gmtValue = stateFlow.value.timeZoneModel.timeZone?.let { GmtTimeZoneMapper.toGmtCode(it) } ?: "00"
            // Gson serializes this as a three-element JSON array in the order mode,
            // daylight-saving status, GMT code.
            val payload = mutableListOf(modeType,status, gmtValue)
            viewModel.deviceSettingsRepository.changeDashOption(
              viewModel.dsDevice ?: return@launch,"automatic time request",
              Gson().toJson(payload), viewModel.dashCamera?.model_name.orEmpty()
            )
          }
        }

        is OnDayLightSavingChanged -> {
          stateFlow.update { state -> state.copy(timeZoneModel = state.timeZoneModel.copy(isDayLightSaving = event.isDayLightSaving)) }
          viewModel.viewModelScope.launch {
            viewModel.commonData.setLoading(isLoading = true)
            val modeType = stateFlow.value.timeZoneModel.mode.value
            val status = (if (stateFlow.value.timeZoneModel.isDayLightSaving) HexStatus.ENABLED else HexStatus.DISABLED).value
            // This is the same three-element payload as the mode change, so toggling daylight
            // saving also resends the current mode and GMT code.
            val gmtValue = stateFlow.value.timeZoneModel.timeZone?.let { GmtTimeZoneMapper.toGmtCode(it) } ?: "00"
            val payload = mutableListOf(modeType,status, gmtValue)
            viewModel.deviceSettingsRepository.changeDashOption(viewModel.dsDevice ?: return@launch, "daylight request", Gson().toJson(payload), viewModel.dashCamera?.model_name.orEmpty())

          }
        }

        is OnTimeZoneChanged -> {
          val gmtTime = event.timeZone
          stateFlow.update { state -> state.copy(timeZoneModel = state.timeZoneModel.copy(timeZone = event.timeZone)) }
          viewModel.viewModelScope.launch {
            // These checks run before setLoading, so an empty zone or a missing device sends
            // nothing and leaves the loading flag alone. The state above is still updated, even
            // with an empty string.
            if (gmtTime.isEmpty() || viewModel.dsDevice == null) return@launch
            viewModel.commonData.setLoading(isLoading = true)
            // Unlike the mode and daylight requests, the payload here is the bare GMT code rather
            // than a JSON array.
            if (gmtTime.isNotEmpty()) viewModel.deviceSettingsRepository.changeDashOption(
                viewModel.dsDevice ?: return@launch,"automatic gmt Request",
                GmtTimeZoneMapper.toGmtCode(gmtTime),viewModel.dashCamera?.model_name.orEmpty()
              )
          }
        }

        is OnDateChanged -> {
          stateFlow.update { state -> state.copy(timeZoneModel = state.timeZoneModel.copy(date = LocalDate(event.date.year, event.date.monthNumber, event.date.dayOfMonth))) }

          viewModel.viewModelScope.launch {
            viewModel.commonData.setLoading(isLoading = true)
            val localDate = stateFlow.value.timeZoneModel
            // Date and time are sent together, so changing either one needs the other already set.
            // Otherwise EMPTY_DEVICE_TIME is emitted instead of a command. The payload is the hex
            // date string followed directly by the hex time string.
            if (localDate.time != null && localDate.date != null) {
              viewModel.deviceSettingsRepository.changeDashOption(
                viewModel.dsDevice ?: return@launch, "automatic date time set request", localDate.date?.toHexDate()?.string() + localDate.time?.toHexTime()?.string(),
                viewModel.dashCamera?.model_name.orEmpty()
              )
            } else {
              effectFlow.emit(ViewEffectState.GenericError(ViewEffectState.GenericError.ErrorType.EMPTY_DEVICE_TIME))
            }

          }
        }

        is OnTimeChanged -> {

          // Only hour and minute are kept, so seconds reset to zero: a picked 14:05:37 is stored
          // as 14:05:00.
          stateFlow.update { state -> state.copy(timeZoneModel = state.timeZoneModel.copy(time = LocalTime(event.time.hour, event.time.minute))) }
          viewModel.viewModelScope.launch {
            viewModel.commonData.setLoading(isLoading = true)
            val localDate = stateFlow.value.timeZoneModel
            if (localDate.time != null && localDate.date != null) {
              viewModel.deviceSettingsRepository.changeDashOption(
                viewModel.dsDevice ?: return@launch, "automatic date time set request", localDate.date?.toHexDate()?.string() + localDate.time?.toHexTime()?.string(),
                viewModel.dashCamera?.model_name.orEmpty()
              )
            } else {

              effectFlow.emit(ViewEffectState.GenericError(ViewEffectState.GenericError.ErrorType.EMPTY_DEVICE_TIME))
            }
          }

        }

        TrackedEventDisabled.INSTANCE -> {
          // Opens the date picker on the stored date, or on today's date in the system time zone
          // when none is stored yet.
          val date = stateFlow.value.timeZoneModel.date ?: Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
          effectFlow.emit(NeedShowDatePicker(date))
        }

        TrackedEventDefault.INSTANCE -> {
          // The time picker uses the same fallback: the stored time, or the current wall-clock
          // time in the system zone.
          val time = stateFlow.value.timeZoneModel.time ?: Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).time
          effectFlow.emit(NeedShowTimePicker(time))
        }
      }
      // Log the resulting date and time together with device info
      if (event.shouldTrack) {
        // This runs right after the when branch, without waiting for the launched command
        // coroutines, so it logs the state as updated above.
        val dateTime = viewModel.viewStateTime.value.timeZoneModel.toFormattedDateTimeString()
        // A null formatted string skips logging entirely.
        if (dateTime != null) {
          // A missing camera model, phone model, firmware version or OS version is logged as an
          // empty string.
          viewModel.customLoggingRepository.insertNewEvent(
            CustomLogEvent.DateTimeSettingChangeEvent(
              EventType.DateTimeSettingChanged,
              dateTime,
              EventParams.SettingsParams(viewModel.dashCamera?.model_name?:"",Build.MODEL ?: "",viewModel.dashCamera?.dsDevice?.getFirmwareVersion()?:"",viewModel.phoneInfoHolder.phoneOSVersion?: "")
            )
          )
        }
      }
    }
  }

}
