package app.network.request

/**
 * Body of the detector firmware-update check: the device serial number and the version of each
 * processor.
 */
data class FirmwareUpdateDetectorRequest(
    val serialNumber: String,
    val versions: List<VersionEntry>
) {
    data class VersionEntry(
        val processorType: Int,
        val major: Int,
        val minor: Int
    )
}
