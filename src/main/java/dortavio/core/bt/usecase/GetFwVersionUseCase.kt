/*
 * Picks the firmware version string to show for a device, based on its type and the versions it
 * reports.
 */
package dortavio.core.bt.usecase

import javax.inject.Inject

import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.command.PropVersions

class GetFwVersionUseCase @Inject constructor() {
    operator fun invoke(dsDevice: DSDevice): String? {
        if (dsDevice.deviceType == DeviceType.DETECTOR) {
            return dsDevice.deviceInfo.softwareRevisionNumber
        }

        // For other types, this returns an empty string with no version map, the master processor
        // version when present, or else the software revision.
        return if (dsDevice.deviceInfo.firmwareVersions == null) {
            ""
        } else {
            if (dsDevice.deviceInfo.firmwareVersions!!.containsKey(PropVersions.ProcessorType.MASTER_VERSION)) {
                dsDevice.deviceInfo.firmwareVersions!![PropVersions.ProcessorType.MASTER_VERSION]
            } else {
                dsDevice.deviceInfo.softwareRevisionNumber
            }
        }
    }
}
