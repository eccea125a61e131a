package com.gardatec.dortavio.utility.api.use_case

import com.gardatec.dortavio.utility.api.devices.DeviceService

/**
 * Holds the device repository used to apply device edits.
 *
 * @property repository    - device data source.
 */
class AppStartupCoordinator(val repository: DeviceService)
