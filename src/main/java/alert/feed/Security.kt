/*
 * Holds one security event from a device and passes false to the ConfirmableItem constructor. Its
 * latitude and longitude are kept as strings rather than parsed into numbers.
 */
package alert.feed

import kotlinx.datetime.LocalDateTime

data class Security(
    private val id: String,
    private val createAt: LocalDateTime,
    private val title: String,
    private val description: String,
    private val latitude: String,
    private val longitude: String,
    private val deviceSerial: String,
    private val mode: String,
) : ConfirmableItem(id, createAt, false) {

    override fun getCreateAt() = createAt
    override fun getId() = id
    fun getTitle() = title
    fun getDescription() = description
    /**
     * Returned as stored, so callers must parse it themselves before using it as a number.
     */
    fun getLatitude() = latitude
    fun getLongitude() = longitude
    fun getDeviceSerial() = deviceSerial
    fun getMode() = mode


    override fun toString(): String {
        return "Security(id=$id, createAt=$createAt, title=$title, description=$description, latitude=$latitude, longitude=$longitude, deviceSerial=$deviceSerial, mode=$mode)"
    }

}
