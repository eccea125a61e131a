/*
 * Holds device details that Gson fills from the JSON keys named in the SerializedName annotations.
 * Every field is private and only rval has a getter, so callers read nothing else from an
 * instance.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class DeviceInfo {
    @SerializedName("sn")
    private var sn: String? = null

    @SerializedName("msg_id")
    private var msgId = 0

    @SerializedName("rval")
    private var rVal = 0

    @SerializedName("brand")
    private var brand: String? = null

    @SerializedName("model")
    private var model: String? = null

    @SerializedName("chip")
    private var chip: String? = null

    @SerializedName("fw_ver")
    private var fwVer: String? = null

    @SerializedName("firmware_name")
    private var firmwareName: String? = null

    @SerializedName("build_time")
    private var buildTime: String? = null

    @SerializedName("rtsp_url")
    private var rtspUrl: String? = null

    @SerializedName("file_server_port")
    private var fileSrverPort = 0

    /**
     * Returns 0 when the JSON has no rval key, because Gson keeps the field's initial value in
     * that case.
     */
    fun getRval(): Int {
        return rVal
    }
}
