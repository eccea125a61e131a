/*
 * Gson model for a dash camera record that maps snake_case JSON keys to Kotlin properties. Every
 * property has a default, so absent keys leave null, or 0 for position. The nested DataBean holds
 * a list of UserDashCamBean entries. These repeat the camera's key names but type id as Int and
 * position as String.
 */
package app.emergency

import com.google.gson.annotations.SerializedName

data class DashCamera(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("cam_id")
    val serialNo: String? = null,

    @SerializedName("position_id")
    val position: Int = 0,

    @SerializedName("alias")
    val alias: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("dashcam_token")
    val token: String? = null,

    @SerializedName("device_address_android")
    val deviceAddress: String? = null,

    @SerializedName("attribute")
    val attribute: String? = null,

    @SerializedName("dashcam_model_name")
    val dashCamModelName: String? = null,

    @SerializedName("model_name")
    val model_name: String? = null,

    @SerializedName("device_type")
    val deviceType: String? = null,

    @SerializedName("data")
    val data: DataBean? = null
) {
    /**
     * Wraps the "data" object; userDashCam stays null when that key is missing.
     */
    data class DataBean(
        @SerializedName("userDashCam")
        val userDashCam: List<UserDashCamBean>? = null
    ) {
        /**
         * position_id is read as a String here but as an Int in the outer class, so the same key
         * parses differently at the two levels.
         */
        data class UserDashCamBean(
            @SerializedName("id")
            val id: Int = 0,

            @SerializedName("cam_id")
            val serialNo: String? = null,

            @SerializedName("position_id")
            val position: String? = null,

            @SerializedName("status")
            val status: String? = null,

            @SerializedName("dashcam_token")
            val token: String? = null
        )
    }
}
