package dortavio.core.bt.usecase

import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.command.PropVersions.ProcessorType

class DeviceVersionResolver {
    /**
     * Detectors use their software revision; other types use the processor master version and
     * return an empty string when there are no processor versions.
     */
    fun resolveDeviceVersion(dsDevice: DSDevice): String? {
        return when (dsDevice.deviceType) {
            DeviceType.DETECTOR -> {
                // A detector reports a single version, its software revision
                dsDevice.deviceInfo.softwareRevisionNumber
            }
            else -> {
                if (dsDevice.deviceInfo.firmwareVersions == null) {
                    ""
                } else if (dsDevice.deviceInfo.firmwareVersions!!.containsKey(ProcessorType.MASTER_VERSION)) {
                    dsDevice.deviceInfo.firmwareVersions!![ProcessorType.MASTER_VERSION]
                } else {
                    dsDevice.deviceInfo.softwareRevisionNumber
                }
            }
        }
    }
}
