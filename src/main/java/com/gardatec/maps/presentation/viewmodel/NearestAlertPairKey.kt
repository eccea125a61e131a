package com.gardatec.maps.presentation.viewmodel

import com.gardatec.alerts.data.model.Alert
import kotlin.Pair

/**
 * [userAlert] order alert pairs by their float value
 */
private val nearestAlertPairKey: (Pair<Alert, Float>) -> Float = { userAlert ->
    userAlert.second
}
