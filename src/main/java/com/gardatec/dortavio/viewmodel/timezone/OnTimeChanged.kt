/*
 * Carries a changed LocalTime as a TrackableEvent constructed with true.
 */
package com.gardatec.dortavio.viewmodel.timezone

import kotlinx.datetime.LocalTime

data class OnTimeChanged(val time: LocalTime) : TrackableEvent(true)
