/*
 * Pairs a dash camera with an OTA version and an optional list of downloadable firmware. Equality,
 * hashing and toString use only the camera and the version, so two pairs that differ only in their
 * lists compare equal.
 */
package app.model

import app.model.OTAVersion as OtaVersion
import com.gardatec.dortavio.model.DashCamera

class DeviceWithFirmware(val dashCamera: DashCamera, val otaVersion: OtaVersion, val downloadableFirmwareList: ArrayList<DownloadableFirmware>? = null) {
    override fun toString(): String {
        return "DeviceWithFwVersion(dashCamera=$dashCamera, otaVersion=$otaVersion)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeviceWithFirmware) return false

        if (dashCamera != other.dashCamera) return false
        if (otaVersion != other.otaVersion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dashCamera.hashCode()
        result = 31 * result + otaVersion.hashCode()
        return result
    }
}
