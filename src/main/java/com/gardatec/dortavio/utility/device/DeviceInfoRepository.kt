/*
 * Contract for reading a connected device's software version as raw bytes.
 */
package com.gardatec.dortavio.utility.device

import dortavio.core.bt.model.DSDevice

interface DeviceInfoRepository {
    suspend fun getSoftwareVersion(dsDevice: DSDevice): ByteArray?
}
