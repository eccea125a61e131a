/*
 * Carries a changed ModeType as a TrackableEvent constructed with true.
 */
package com.gardatec.dortavio.viewmodel.timezone

import dortavio.core.bt.model.time.TimeZoneModel.ModeType

data class OnModeTypeChanged(val mode: ModeType) : TrackableEvent(true)
