/*
 * Carries a changed LocalDate as a TrackableEvent constructed with true.
 */
package com.gardatec.dortavio.viewmodel.timezone

import kotlinx.datetime.LocalDate

data class OnDateChanged(val date: LocalDate) : TrackableEvent(true)
