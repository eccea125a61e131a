/*
 * Immutable screen state holding device time strings, the zone model, and loading and
 * initial-setup flags.
 */
package com.gardatec.dortavio.viewmodel.timezone

import dortavio.core.bt.model.time.TimeZoneModel

data class ViewStateTime(

    val deviceDateTime: List<String>, val timeZoneModel: TimeZoneModel,

    val isLoading: Boolean,

    val isInitialSetup: Boolean

)
