/*
 * Immutable snapshot of the surveillance screen: selected camera, seeded defaults and the derived
 * display model.
 */
package com.gardatec.dortavio.viewmodel.surveillance

import com.gardatec.dortavio.model.DashCamera

data class ViewState(
    val selectedDevice: DashCamera?,
    val defaultValues: Map<String, String>?,
    val defaultMotionValues: Int?,
    val surveillanceDisplayModel: SurveillanceDisplayModel,
)
