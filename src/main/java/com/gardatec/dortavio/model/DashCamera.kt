/*
 * Models a dash camera record read from JSON through Gson key names, with private raw fields
 * exposed by converting accessors. Server values arrive as nullable strings and integer flags, and
 * deviceType, deviceAddress, isConnected and isStolen turn them into an enum, a non-null string
 * and booleans. A transient dsDevice link supplies live connection state and fallback names.
 * Equality and hashing are written by hand over the stored fields.
 */
package com.gardatec.dortavio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DeviceType
import dortavio.feature.challenges.model.Award

data class DashCamera(
    var id: String = "",
    @SerializedName(value = "cam_id")
    var serialNo: String? = null,
    @SerializedName(value = "position_id")
    var position: Int = 0,
    var alias: String? = null,
    var status: String? = null,
    @JvmField
    @SerializedName(value = "dashcam_token")
    var token: String? = null,
    @SerializedName(value = "device_address_android")
    private var _deviceAddress: String? = null,
    var attribute: String? = null,
    @SerializedName(value = "dashcam_model_name")
    var dashCamModelName: String? = null,
    @JvmField
    var model_name: String? = null,
    @SerializedName(value = "device_type")
    private var _deviceType: String? = null,
    var icon_url: String? = null,
    @SerializedName(value = "is_connected")
    private val _isConnected: Int? = null,
    @SerializedName(value = "is_stolen")
    private val _isStolen: Int? = null
) : Serializable {

    /**
     * Leaves id empty and all other fields at their defaults; only these three are set.
     */
    constructor(serialNo: String?, position: Int, dashCamModelName: String?) : this() {
        this.serialNo = serialNo
        this.position = position
        this.dashCamModelName = dashCamModelName
    }

    /**
     * Routes the address through the non-null setter; position stays 0.
     */
    constructor(
        serialNo: String?,
        dashCamModelName: String?,
        alias: String?,
        deviceAddress: String
    ) : this() {
        this.serialNo = serialNo
        this.dashCamModelName = dashCamModelName
        this.alias = alias
        this.deviceAddress = deviceAddress
    }

    /**
     * Writes the backing field directly, so the address may stay null and deviceId then returns
     * null.
     */
    constructor(alias: String?, deviceAddress: String?) : this() {
        this.alias = alias
        _deviceAddress = deviceAddress
    }

    /**
     * Live device link, excluded from serialization and from equals and hashCode.
     */
    @JvmField
    @Transient
    var dsDevice: DSDevice? = null

    /**
     * Reads the raw string, with an empty string when unset, through DeviceType.toEnum; the setter
     * stores the enum's type string.
     */
    var deviceType: DeviceType
        get() = DeviceType.toEnum(_deviceType ?: "")
        set(value) {
            _deviceType = value.type
        }

    /**
     * Never null to callers: an unset address reads as an empty string.
     */
    var deviceAddress: String
        get() = _deviceAddress ?: ""
        set(value) {
            _deviceAddress = value
        }

    /**
     * Reported as DISCONNECTED whenever no live device is attached.
     */
    val connectionState: DeviceConnectionState
        get() = dsDevice?.connectionState ?: DeviceConnectionState.DISCONNECTED

    /**
     * True only for exactly 1; null or any other number reads as false.
     */
    fun isConnected() = _isConnected == 1

    fun isStolen() = _isStolen == 1

    /**
     * Takes the first non-null source in this order, so any alias, even an empty one, wins; with
     * alias and dsDevice null and model_name set, model_name is returned.
     */
    val deviceDisplayName: String
        get() = alias ?: dsDevice?.deviceName ?: model_name ?: dsDevice?.deviceInfo?.modelNumber
        ?: dashCamModelName ?: ""

    val displayName: String get() = deviceDisplayName

    val iconUrl: String? get() = icon_url

    /**
     * The device's MAC address as stored, or null when none was saved.
     */
    val deviceId: String? get() = _deviceAddress

    /**
     * Its camera entries hold position as a string and id as an integer, unlike DashCamera.
     */
    data class DataBean(
        var userDashCam: List<UserDashCamBean>? = null,
        val awards: List<Award>? = null
    ) {
        data class UserDashCamBean(
            var id: Int = 0,
            @SerializedName(value = "cam_id")
            var serialNo: String? = null,
            @SerializedName(value = "position_id")
            var position: String? = null,
            var status: String? = null,
            @SerializedName(value = "dashcam_token")
            var token: String? = null,
            @SerializedName(value = "icon_url")
            var iconUrl: String? = null,
            @SerializedName(value = "alias")
            var alias: String? = null
        )
    }

    /**
     * Compares stored fields, using getters for the address and device type, so a null and an
     * empty address match and device types compare as enums; icon_url, _isConnected and dsDevice
     * are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DashCamera) {
            return false
        }
        other as DashCamera
        return if (position != other.position) {
            false
        } else if (id != other.id) {
            false
        } else if (serialNo != other.serialNo) {
            false
        } else if (alias != other.alias) {
            false
        } else if (status != other.status) {
            false
        } else if (token != other.token) {
            false
        } else if (deviceAddress != other.deviceAddress) {
            false
        } else if (attribute != other.attribute) {
            false
        } else if (dashCamModelName != other.dashCamModelName) {
            false
        } else if (model_name != other.model_name) {
            false
        } else if (deviceType != other.deviceType) {
            false
        } else {
            _isStolen == other._isStolen
        }
    }

    /**
     * Hashes exactly the values equals compares, so equal cameras get equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            id,
            serialNo,
            position,
            alias,
            status,
            token,
            deviceAddress,
            attribute,
            dashCamModelName,
            model_name,
            deviceType,
            _isStolen
        )
    }

    /**
     * Prints raw backing fields rather than the converted getters.
     */
    override fun toString(): String {
        return "DashCamera(id=$id, serialNo=$serialNo, position=$position, alias=$alias, status=$status, token=$token, _deviceAddress=$_deviceAddress, attribute=$attribute, dashCamModelName=$dashCamModelName, model_name=$model_name, _deviceType=$_deviceType, icon_url=$icon_url, _isConnected=$_isConnected, _isStolen=$_isStolen)"
    }


}
