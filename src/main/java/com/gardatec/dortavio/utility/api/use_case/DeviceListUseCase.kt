package com.gardatec.dortavio.utility.api.use_case

/**
 * The name the view-model component builds the device-removal use case under.
 */
typealias DeviceListUseCase = DeviceUseCase
