/*
 * Carries a changed time zone string as a TrackableEvent constructed with true.
 */
package com.gardatec.dortavio.viewmodel.timezone

data class OnTimeZoneChanged(val timeZone: String) : TrackableEvent(true)
