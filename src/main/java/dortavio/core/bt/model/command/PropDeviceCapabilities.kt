/*
 * Maps a capability payload to DeviceCapability entries by their two-character codes, skipping the
 * payload's first element.
 */
package dortavio.core.bt.model.command

object PropDeviceCapabilities {

    /**
     * A null payload gives an empty list. Unknown codes stay in the list as null entries, so ["x",
     * "02", "99"] gives [CAMERA_FRONT, null].
     */
    fun handleValues(payload: Array<String>?): ArrayList<DeviceCapability?> {
        return payload?.drop(1)?.toCollection(ArrayList())?.map {
            DeviceCapability.toEnum(it)
        } as ArrayList<DeviceCapability?>? ?: ArrayList()
    }

    enum class DeviceCapability(val value: String) {
        GPS("01"),
        CAMERA_FRONT("02"),
        CAMERA_REAR("03"),
        DRIVE_SMART_VIDEO_SERVICE_COMPATIBLE("04"),
        DRIVE_SMART_ALERT_SERVICE_COMPATIBLE("05"),
        CAMERA_360("06"),
        CAMERA_CABIN("07"),
        AMAZON_ALEXA("08");

        companion object {
            fun toEnum(value: String): DeviceCapability? {
                return values().firstOrNull { it.value == value }
            }
        }
    }
}
