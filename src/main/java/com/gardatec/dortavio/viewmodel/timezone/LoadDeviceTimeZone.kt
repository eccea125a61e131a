/*
 * Copies the dash cam's stored time settings into the time zone view state. The enables list sets
 * the mode, daylight saving and zone label first. That mode, read back from state, then decides
 * how currentDateTime is used: AUTO builds the GMT zone list from it, and MANUAL decodes a date
 * and time from it. Problems are reported as GenericError effects, which do not stop the run.
 * Finally the raw currentDateTime is kept as deviceDateTime.
 */
package com.gardatec.dortavio.viewmodel.timezone

import com.gardatec.dortavio.utility.GmtTimeZoneMapper
import com.gardatec.dortavio.utility.UiHelper
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneViewModel.ViewEffectState.GenericError
import dortavio.core.bt.model.settings.DeviceSetitngValue.DateTimeList
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import dortavio.core.bt.model.time.TimeZoneModel.HexStatus
import dortavio.core.bt.model.time.TimeZoneModel.ModeType

internal suspend fun TimeZoneViewModel.loadDeviceTimeZone() {
    // A null data, a value that is not a DateTimeList, or a null list skips this step with no
    // error.
    val timeConfig = data?.dateTimeEnables as? DateTimeList
    timeConfig?.list?.let { list ->
        if (list.isNotEmpty()) {
            // Entry 0 picks the ModeType and entry 1 the HexStatus by value, and first throws
            // unless each one matches. The last entry picks the zone label: for example "0D" gives
            // "0:00" and "09" gives "-3:30", and any unknown code gives an empty string.
            mutableViewStateTime.update {
                it.copy(
                    timeZoneModel = it.timeZoneModel.copy(
                        mode = ModeType.values().first { it.value == list[0] },
                        isDayLightSaving = HexStatus.values()
                            .first { it.value == list[1] } == HexStatus.ENABLED,
                        timeZone = when (list.last()) {
                            "00" -> "-12:00"
                            "01" -> "-11:00"
                            "02" -> "-10:00"
                            "03" -> "-9:00"
                            "04" -> "-8:00 (PST)"
                            "05" -> "-7:00 (MST)"
                            "06" -> "-6:00 (CST)"
                            "07" -> "-5:00 (EST)"
                            "08" -> "-4:00"
                            "09" -> "-3:30"
                            "0A" -> "-3:00"
                            "0B" -> "-2:00"
                            "0C" -> "-1:00"
                            "0D" -> "0:00"
                            "0E" -> "+1:00"
                            "0F" -> "+2:00"
                            "10" -> "+3:00"
                            "11" -> "+3:30"
                            "12" -> "+4:00"
                            "13" -> "+4:30"
                            "14" -> "+5:00"
                            "15" -> "+5:30"
                            "16" -> "+6:00"
                            "17" -> "+7:00"
                            "18" -> "+8:00"
                            "19" -> "+9:00"
                            "1A" -> "+9:30"
                            "1B" -> "+10:00"
                            "1C" -> "+10:30"
                            "1D" -> "+11:00"
                            "1E" -> "+12:00"

                            else -> ""
                        }
                    )
                )
            }

        } else {
            mutableViewEffectState.emit(GenericError(GenericError.ErrorType.EMPTY_CONFIG))
        }
    }
    // Returning here leaves deviceDateTime, the date, the time and the zone list fields as they
    // were.
    val timeZoneConfig = data?.currentDateTime ?: return

    // The emit does not stop execution; MANUAL below skips its read of an empty list.
    if (timeZoneConfig.isEmpty()) {
        mutableViewEffectState.emit(GenericError(GenericError.ErrorType.EMPTY_DEVICE_TIME))
    }
    // The mode is read after the update above, so a mode taken from the enables list already
    // applies here.
    when (mutableViewStateTime.value.timeZoneModel.mode) {
        // AUTO passes the whole list to GmtTimeZoneMapper, whether it is empty or not.
        ModeType.AUTO -> mutableViewStateTime.update {
            it.copy(
                timeZoneModel = it.timeZoneModel.copy(
                    allGMTTimeZones = GmtTimeZoneMapper.buildTimeZoneList(timeZoneConfig)
                )
            )
        }

        // MANUAL reads entries 1 to 6: 1 is the month, 2 the day, 3 and 4 the year, 5 the hour and
        // 6 the minute, and entry 0 is not read. Month, day, hour and minute entries equal to "00"
        // skip formatHexValue and parse as 0.
        ModeType.MANUAL -> if (timeZoneConfig.isNotEmpty()) {
            mutableViewStateTime.update { state ->
                state.copy(
                    timeZoneModel = state.timeZoneModel.copy(
                        date = LocalDate(
                            // The year is split over two entries, index 4 comes first
                            year = UiHelper.formatHexValue(timeZoneConfig[4] + timeZoneConfig[3]).toInt(),
                            monthNumber = (if (timeZoneConfig[1] == "00") "00" else UiHelper.formatHexValue(timeZoneConfig[1])).toInt(),
                            dayOfMonth = (if (timeZoneConfig[2] == "00") "00" else UiHelper.formatHexValue(timeZoneConfig[2])).toInt(),
                        ),
                        time = LocalTime(
                            hour = (if (timeZoneConfig[5] == "00") "00" else UiHelper.formatHexValue(timeZoneConfig[5])).toInt(),
                            minute = (if (timeZoneConfig[6] == "00") "00" else UiHelper.formatHexValue(timeZoneConfig[6])).toInt()
                        )
                    )
                )
            }
        }
    }

    // This runs in every mode, even after the empty-list error.
    mutableViewStateTime.update { it.copy(deviceDateTime = timeZoneConfig) }
}
