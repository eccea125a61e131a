/*
 * Reads the software revision characteristic from the given device and returns its raw bytes, or
 * null when the read gives no result.
 */
package com.gardatec.dortavio.utility.device

import javax.inject.Inject
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.values.BtUuid

class DeviceInfoRepositoryImpl @Inject constructor() : DeviceInfoRepository {
    override suspend fun getSoftwareVersion(dsDevice: DSDevice): ByteArray? {
        return dsDevice.readWithResult(BtUuid.UUID_CHARACTERISTIC_DEVICE_SOFTWARE_REVISION).resultOrNull
    }
}
