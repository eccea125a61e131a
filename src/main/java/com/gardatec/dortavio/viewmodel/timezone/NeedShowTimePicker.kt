/*
 * Holds the LocalTime for showing a time picker, as a TimeZoneItemBase.
 */
package com.gardatec.dortavio.viewmodel.timezone

import kotlinx.datetime.LocalTime

data class NeedShowTimePicker(val time: LocalTime) : TimeZoneItemBase()
