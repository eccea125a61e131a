/*
 * Holds a device's identity, network address, stream URL, capabilities, Wi-Fi access and mode
 * settings, and per-processor firmware versions as mutable fields that callers fill in one by one.
 * Most fields stay null until set. setFirmwareVersion is the only method that reshapes its input,
 * and toString prints a subset of the fields, one per line.
 */
package app.settings2

import dortavio.core.bt.model.FirmwareVersion
import dortavio.core.bt.model.command.PropDeviceCapabilities.DeviceCapability
import dortavio.core.bt.model.command.PropVersions.ProcessorType
import dortavio.core.bt.model.command.PropWiFiFileAccessInfo.AccessProtocol
import dortavio.core.bt.model.wifi.WifiMode

class DeviceInfo {
    var manufacture: String? = null

    var modelNumber: String? = null

    var serialNumber: String? = null

    var softwareRevisionNumber: String? = null

    var pbpProductId: String? = null

    var deviceIp: String? = null

    var liveStreamUrl: String? = null

    var deviceCapabilities: ArrayList<DeviceCapability>? = null

    var wifiAccessProtocol: AccessProtocol? = null
    /**
     * Port and path are non-null defaults, so a reader always gets a value even when no access
     * info has been stored.
     */
    var wifiAccessPort: Int = 80
    var wifiAccessPath: String = "/"

    var defaultWifiMode: WifiMode? = null
    var currentWifiMode: WifiMode? = null
    var supportedWifiModes: List<WifiMode> = emptyList()

    var stationModeStatus = false

    /**
     * Stays null until the first setFirmwareVersion call with a non-null processor creates the
     * map.
     */
    var firmwareVersions: HashMap<ProcessorType, String?>? = null
    var firmwareVersionsDetector: List<FirmwareVersion>? = null

    fun setFirmwareVersion(processor: ProcessorType?, firmwareVersion: String?) {
        // A null processor is ignored and leaves the map untouched.
        processor ?: return

        // Keeps only the first digits-dot-digits run, so "v1.23.4-beta" stores "1.23". A null
        // input or one without such a run, like "7", stores null.
        val matchResult = firmwareVersion?.let { "([0-9]+[.])[0-9]+".toRegex().find(it) }

        // A later call for the same processor overwrites the earlier version.
        if (firmwareVersions != null) firmwareVersions!![processor] = matchResult?.value
        else firmwareVersions = hashMapOf(processor to matchResult?.value)
    }

    override fun toString(): String {
        return "Manufacture=$manufacture " +
                "\nModelNumber=$modelNumber " +
                "\nSerialNumber=$serialNumber " +
                "\nSoftwareRevisionNumber=$softwareRevisionNumber " +
                "\nPnPProductId=$pbpProductId " +
                "\nDeviceIp=$deviceIp " +
                "\nLiveStreamUrl=$liveStreamUrl " +
                "\nDeviceCapabilities=$deviceCapabilities " +
                "\nDefaultWifiMode=$defaultWifiMode " +
                "\nCurrentWifiMode=$currentWifiMode " +
                "\nFirmwareVersions=$firmwareVersions " +
                "\nWifiAccessProtocol=$wifiAccessProtocol"
    }
}
