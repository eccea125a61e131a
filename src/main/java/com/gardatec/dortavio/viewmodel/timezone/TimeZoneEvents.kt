/*
 * Defines the user events of a time zone screen as one sealed hierarchy. Value-change events carry
 * the new mode, date, time, zone or daylight-saving flag, and the two set-up click events pass
 * false for shouldTrack.
 */
package com.gardatec.dortavio.viewmodel.timezone

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

import dortavio.core.bt.model.time.TimeZoneModel

sealed class TimeZoneEvents(val shouldTrack: Boolean = true) {
    data class OnModeTypeChanged(val mode: TimeZoneModel.ModeType) : TimeZoneEvents()
    data class OnDateChanged(val date: LocalDate) : TimeZoneEvents()
    data class OnTimeChanged(val time: LocalTime) : TimeZoneEvents()
    data class OnTimeZoneChanged(val timeZone: String) : TimeZoneEvents()
    data class OnSavingDayLightChanged(val isDayLightSaving: Boolean) : TimeZoneEvents()

    /**
     * These are objects because they carry no data, while every data subtype keeps the default
     * shouldTrack of true.
     */
    object OnSetUpDateClicked : TimeZoneEvents(false)
    object OnSetUpTimeClicked : TimeZoneEvents(false)
}
