package com.gardatec.dortavio.viewmodel

data class ConnectedDevicesState(
    val connectedCount: Int,
    val firstConnectedName: String?
)
