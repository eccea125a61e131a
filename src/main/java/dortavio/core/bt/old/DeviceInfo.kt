/*
 * Holds one device's identity, network access details, capabilities and firmware versions, filled
 * in field by field by callers. Firmware versions go through putFirmwareVersions, which keeps only
 * the first number.number run of each version string. It also creates the map on first use, so
 * firmwareVersions stays null until then.
 */
package dortavio.core.bt.old

import java.util.ArrayList
import java.util.HashMap

import dortavio.core.bt.model.FirmwareVersion
import dortavio.core.bt.model.command.PropDeviceCapabilities
import dortavio.core.bt.model.command.PropVersions.ProcessorType
import dortavio.core.bt.model.command.PropWiFiFileAccessInfo
import dortavio.core.bt.model.wifi.WifiMode

/**
 * This class represents the detailed current device config.
 */
open class DeviceInfo {

    //Device info
    var manufacture: String? = null
    var modelNumber: String? = null
    var serialNumber: String? = null
    var softwareRevisionNumber: String? = null
    var pbpProductId: String? = null

    //access info
    var deviceIp: String? = null
    var liveStreamUrl: String? = null

    // Device Class and version
    var deviceCapabilities: ArrayList<PropDeviceCapabilities.DeviceCapability>? = null
    var defaultWifiMode: WifiMode? = null
    var currentWifiMode: WifiMode? = null
    var supportedWifiModes: List<WifiMode> = emptyList()
    /**
     * This stays null until the first putFirmwareVersions call. An entry's value is null when its
     * version string was null or had no number.number run.
     */
    var firmwareVersions: HashMap<ProcessorType, String?>? = null
    // Detector firmware versions from the version response (0x92)
    var firmwareVersionsDetector: List<FirmwareVersion>? = null

    var wifiAccessProtocol : PropWiFiFileAccessInfo.AccessProtocol? = null
    var wifiAccessPort : Int = 80
    var wifiAccessPath : String = "/"
    var stationModeStatus: Boolean = false

    /**
     * Finds the first digits-dot-digits match, so "V2.15.3-b" gives "2.15" and "build7" gives
     * null, then stores it under processorType and replaces any earlier entry.
     */
    fun putFirmwareVersions(processorType: ProcessorType, version: String?){
        val regex = Regex("([0-9]+[.])[0-9]+")
        val result = version?.let { regex.find(it) }
        val major = result?.value
        // The run branch only fires when the map is null, because the lambda passed to let ends in
        // an indexed assignment, so let returns Unit rather than null.
        firmwareVersions?.let { it[processorType] = major } ?: run {
            firmwareVersions = hashMapOf(processorType to major)
        }
    }

    /**
     * A null map does nothing and entries with null keys are skipped. Every other entry goes
     * through the single-entry overload, so the same truncation and overwrite rules apply.
     */
    fun putFirmwareVersions(versionHashMap: Map<out ProcessorType?, String?>?){
        versionHashMap?.forEach { versionText ->
            versionText.key?.let { putFirmwareVersions(it, versionText.value) }
        }
    }

    override fun toString(): String {
        return "Manufacture=" + manufacture +
                " \nModelNumber=" + modelNumber +
                " \nSerialNumber=" + serialNumber +
                " \nSoftwareRevisionNumber=" + softwareRevisionNumber +
                " \nPnPProductId=" + pbpProductId +
                " \nDeviceIp=" + deviceIp +
                " \nLiveStreamUrl=" + liveStreamUrl +
                " \nDeviceCapabilities=" + deviceCapabilities +
                " \nDefaultWifiMode=" + defaultWifiMode +
                " \nCurrentWifiMode=" + currentWifiMode +
                " \nFirmwareVersions=" + firmwareVersions +
                " \nWifiAccessProtocol=" + wifiAccessProtocol
    }
}
