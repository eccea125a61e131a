/*
 * Holds the LocalDate for showing a date picker, as a TimeZoneItemBase.
 */
package com.gardatec.dortavio.viewmodel.timezone

import kotlinx.datetime.LocalDate

data class NeedShowDatePicker(val date: LocalDate) : TimeZoneItemBase()
