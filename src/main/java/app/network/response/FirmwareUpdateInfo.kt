package app.network.response

/**
 * The firmware update check's reply, as FirmwareUpdateDeserializer builds it.
 */
typealias FirmwareUpdateInfo = FirmwareUpdateResponseDetector
