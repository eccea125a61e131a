package dortavio.core.bt.usecase

import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.DortaVioBtDevice
import dortavio.core.bt.model.VersionType
import dortavio.core.bt.model.command.PropVersions.ProcessorType

/**
 * Detectors use firmware versions, master before main; other types use the processor master
 * version and return an empty string when there are no processor versions.
 */
fun resolveDeviceVersion(dsDevice: DortaVioBtDevice): String? {
    return when (dsDevice.deviceType) {
        DeviceType.DETECTOR -> {
            // Prefer the master firmware version, then the main one
            val version = dsDevice.deviceInfo.firmwareVersions?.let { firmwareVersions ->
                firmwareVersions.find {
                    it.type == VersionType.MASTER_VERSION
                } ?: firmwareVersions.find {
                    it.type == VersionType.MAIN
                }
            }
            // Falls back to the default version when firmware versions are null or hold neither
            // type.
            version?.version ?: dsDevice.deviceInfo.defaultVersion
        }
        else -> {
            if (dsDevice.deviceInfo.processorVersions == null) {
                ""
            } else if (dsDevice.deviceInfo.processorVersions!!.containsKey(ProcessorType.MASTER_VERSION)) {
                dsDevice.deviceInfo.processorVersions!![ProcessorType.MASTER_VERSION]
            } else {
                dsDevice.deviceInfo.defaultVersion
            }
        }
    }
}
