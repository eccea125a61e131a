/*
 * Holds the device list and a creation timestamp, so otherwise equal states compare unequal.
 */
package com.gardatec.dortavio.remote.model

import com.gardatec.dortavio.model.DashCamera

data class RemoteSecurityDevicesState(
    val devices: List<DashCamera> = emptyList(),
    val swipeRefreshClearTrigger: Long = System.currentTimeMillis()
)
