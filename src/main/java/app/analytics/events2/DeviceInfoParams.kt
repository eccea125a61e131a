package app.analytics.events2

/**
 * Open so subclasses such as SdCardDetailsParams can add fields to the device info.
 */
open class DeviceInfoParams(
    private val deviceName: String,
    private val phoneModel: String,
    private val fwVersion: String,
    private val phoneOS: String,
) : AnalyticsParams()
