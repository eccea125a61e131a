/*
 * Models one dash camera or detector both as a Gson-mapped record and as a Java-serializable
 * object, plus a runtime Bluetooth link that is marked transient, so neither Gson nor Java
 * serialization keeps it. Raw JSON strings for the address and the type sit in private fields.
 * Accessors expose them, turning null into an empty string or into a DeviceType. The display name
 * and connection state are worked out on each read from the stored fields and the attached
 * BtDevice. A nested UserData class maps a separate response that lists the user's cameras and
 * awards.
 */
package app.model

import achievements.Award
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects
import dortavio.core.bt.model.BtDevice
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DeviceType

/**
 * Every parameter has a default, so the this() calls in the secondary constructors start from an
 * empty id and nulls everywhere else. Those constructors then overwrite selected fields.
 */
class DashCamera(
    id: String = "",
    serialNo: String? = null,
    position: Int = 0,
    alias: String? = null,
    status: String? = null,
    token: String? = null,
    deviceAddress: String? = null,
    attribute: String? = null,
    dashCamModelName: String? = null,
    model_name: String? = null,
    deviceType: String? = null,
    icon_url: String? = null
) : Serializable {

    @SerializedName("cam_id")
    var serialNo: String? = serialNo

    /**
     * Code outside this class can only read this. Gson still fills the backing field by
     * reflection.
     */
    @SerializedName("position_id")
    var position: Int = position
        private set

    @SerializedName("dashcam_model_name")
    var dashCamModelName: String? = dashCamModelName

    @SerializedName("id")
    var id: String = id

    @SerializedName("alias")
    var alias: String? = alias

    @SerializedName("status")
    var status: String? = status
        private set

    @JvmField
    @SerializedName("dashcam_token")
    var token: String? = token

    /** Android-specific device address */
    @SerializedName("device_address_android")
    private var _deviceAddress: String? = deviceAddress

    @SerializedName("attribute")
    var attribute: String? = attribute
        private set

    @JvmField
    @SerializedName("model_name")
    var model_name: String? = model_name

    /** Raw device type string */
    @SerializedName("device_type")
    private var _deviceType: String? = deviceType

    @SerializedName("icon_url")
    private var icon_url: String? = icon_url

    @SerializedName("is_connected")
    private val _isConnected: Int? = null

    @SerializedName("is_stolen")
    private val _isStolen: Int? = null

    // ── Public accessors ──────────────────────────────────────────────────────

    var deviceAddress: String
        get() = _deviceAddress ?: ""
        set(value) { _deviceAddress = value }

    var deviceType: DeviceType
        get() = when (_deviceType ?: "") {
            DeviceType.CAMERA.type   -> DeviceType.CAMERA
            DeviceType.DETECTOR.type -> DeviceType.DETECTOR
            DeviceType.COMBO.type    -> DeviceType.COMBO
            else                     -> DeviceType.DETECTOR   // safe default
        }
        set(value) { _deviceType = value.type }

    /** Runtime Bluetooth device; not serialized */
    @JvmField
    @Transient
    var dsDevice: BtDevice? = null

    /**
     * Read live from the attached device each time. With no device attached, it reports
     * DISCONNECTED.
     */
    val connectionState: DeviceConnectionState
        get() = dsDevice?.connectionState ?: DeviceConnectionState.DISCONNECTED

    val displayName: String
        get() = alias
            ?: dsDevice?.deviceName
            ?: model_name
            ?: dsDevice?.deviceInfo?.modelNumber
            ?: dashCamModelName
            ?: ""

    val iconUrl: String? get() = icon_url

    /**
     * Any value other than 1, including a field missing from the JSON, reads as false.
     */
    val isConnected: Boolean get() = _isConnected == 1
    val isStolen: Boolean get() = _isStolen == 1

    // ── Secondary constructors ────────────────────────────────────────────────

    constructor(position: Int) : this() {
        // this() has already set the defaults. These lines then apply the given position and make
        // the model name empty rather than null.
        serialNo       = null
        this.position  = position
        dashCamModelName = ""
    }

    constructor(serialNo: String?, dashCamModelName: String?, alias: String?, deviceAddress: String) : this() {
        this.serialNo            = serialNo
        this.dashCamModelName    = dashCamModelName
        this.alias               = alias
        // Writes the backing field directly, with the same effect as the deviceAddress setter.
        this._deviceAddress      = deviceAddress
    }

    // ── Response DTO ──────────────────────────────────────────────────────────

    data class UserData(
        @SerializedName("userDashCam") val userDashCam: List<UserDashCam>? = null,
        @SerializedName("awards")      val awards: List<Award>? = null
    ) {
        /**
         * The printed label reads DataBean, not UserData.
         */
        override fun toString(): String =
            "DataBean(userDashCam=$userDashCam, awards=$awards)"

        /**
         * One camera entry in that list. Serial, position and status are private, so callers see
         * only token, id, icon and alias. The generated equals still compares all seven.
         */
        data class UserDashCam(
            @SerializedName("cam_id")       private val serialNo: String? = null,
            @SerializedName("position_id")  private val position: String? = null,
            @SerializedName("status")       private val status: String? = null,
            @SerializedName("dashcam_token") val token: String? = null,
            @SerializedName("id")           val id: Int = 0,
            @SerializedName("icon_url")     val iconUrl: String? = null,
            @SerializedName("alias")        val alias: String? = null
        ) {
            /**
             * Combines the same seven properties that the generated equals compares, using the
             * 31-multiplier pattern with nulls counted as 0, so equal entries hash alike.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + (serialNo?.hashCode() ?: 0)
                result = 31 * result + (position?.hashCode() ?: 0)
                result = 31 * result + (status?.hashCode() ?: 0)
                result = 31 * result + (token?.hashCode() ?: 0)
                result = 31 * result + (iconUrl?.hashCode() ?: 0)
                result = 31 * result + (alias?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String =
                "UserDashCamBean(id=$id, serialNo=$serialNo, position=$position, status=$status, " +
                        "token=$token, iconUrl=$iconUrl, alias=$alias)"
        }
    }

    // ── equals / hashCode / toString ─────────────────────────────────────────

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashCamera) return false
        // Compares through the public accessors. A null address and an empty one therefore match,
        // and two different unknown raw types both read as DETECTOR and match. icon_url,
        // _isConnected and dsDevice are left out.
        return position == other.position &&
                id == other.id && serialNo == other.serialNo &&
                alias == other.alias && status == other.status &&
                token == other.token && deviceAddress == other.deviceAddress &&
                attribute == other.attribute && dashCamModelName == other.dashCamModelName &&
                model_name == other.model_name && deviceType == other.deviceType &&
                _isStolen == other._isStolen
    }

    /**
     * Hashes exactly the fields that equals compares, through the same accessors, so cameras that
     * compare equal also hash alike.
     */
    override fun hashCode(): Int = Objects.hash(
        id, serialNo, position, alias, status, token,
        deviceAddress, attribute, dashCamModelName, model_name, deviceType, _isStolen
    )

    /**
     * Prints the raw backing fields, so a missing address or type shows as null rather than the
     * accessor's "" or DETECTOR.
     */
    override fun toString(): String =
        "DashCamera(id=$id, serialNo=$serialNo, position=$position, alias=$alias, " +
                "status=$status, token=$token, _deviceAddress=$_deviceAddress, attribute=$attribute, " +
                "dashCamModelName=$dashCamModelName, model_name=$model_name, _deviceType=$_deviceType, " +
                "icon_url=$icon_url, _isConnected=$_isConnected, _isStolen=$_isStolen)"
}
