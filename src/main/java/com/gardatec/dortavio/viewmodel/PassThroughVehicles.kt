package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.Vehicle

// Keeps the vehicle list and ignores the device
private suspend fun passThroughVehicles(it: List<Vehicle>, device: DeviceListItem?) = it
