package app.analytics.events2

/**
 * Open so subclasses such as SdCardDetailsParams can add fields to the device info. Equal when of
 * the same class with the same device fields, so events for one device compare equal.
 */
open class DeviceInfoParams(
    private val deviceName: String,
    private val phoneModel: String,
    private val fwVersion: String,
    private val phoneOS: String,
) : AnalyticsParams() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DeviceInfoParams

        if (deviceName != other.deviceName) return false
        if (phoneModel != other.phoneModel) return false
        if (fwVersion != other.fwVersion) return false
        if (phoneOS != other.phoneOS) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceName.hashCode()
        result = 31 * result + phoneModel.hashCode()
        result = 31 * result + fwVersion.hashCode()
        result = 31 * result + phoneOS.hashCode()
        return result
    }
}
