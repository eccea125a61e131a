/*
 * Device info parameters plus the SD card's available size, kept as a string; the generated data
 * class equals compares all five fields.
 */
package app.analytics.events2

data class SdCardDetailsParams(
    @Transient val deviceName: String,
    @Transient val phoneModel: String,
    @Transient val fwVersion: String,
    @Transient val phoneOS: String,
    val sdCardAvailableSizeInBytes: String
) : DeviceInfoParams(
    deviceName = deviceName,
    phoneModel = phoneModel,
    fwVersion = fwVersion,
    phoneOS = phoneOS
)
