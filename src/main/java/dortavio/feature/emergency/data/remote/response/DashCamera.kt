/*
 * Describes a dash camera record that Gson reads from JSON. @SerializedName maps the snake_case
 * keys onto the Kotlin properties, and unannotated properties such as alias and model_name are
 * matched by their own names. The nested DataBean holds a list of per-user camera entries.
 */
package dortavio.feature.emergency.data.remote.response

import com.google.gson.annotations.SerializedName

data class DashCamera(
    var id: String? = null,
    @SerializedName("cam_id") var serialNo: String? = null,
    @SerializedName("position_id") var position: Int = 0,
    var alias: String? = null,
    var status: String? = null,
    @SerializedName("dashcam_token") var token: String? = null,
    @SerializedName(value = "device_address_android") var deviceAddress: String? = null,
    var attribute: String? = null,
    @SerializedName(value = "dashcam_model_name") var dashCamModelName: String? = null,
    var model_name: String? = null,
    @SerializedName(value = "device_type") var deviceType: String? = null,
    var data: DataBean? = null
) {

    data class DataBean(
        var userDashCam: List<UserDashCamBean>? = null
    ) {

        /**
         * position_id is typed String here but Int on the outer DashCamera, so the same key is
         * parsed differently at each level.
         */
        data class UserDashCamBean(
            var id: Int = 0,
            @SerializedName("cam_id") var serialNo: String? = null,
            @SerializedName("position_id") var position: String? = null,
            var status: String? = null,
            @SerializedName("dashcam_token") var token: String? = null,
        )
    }
}
