package com.gardatec.dortavio.model.response

import com.google.gson.annotations.SerializedName
import dortavio.feature.challenges.model.Award

/**
 * Server reply to adding a dash camera: the user's cameras and any awards earned by the change.
 */
data class DashCameraResponse(
    @SerializedName("userDashCam")
    val userDashCam: List<UserDashCamBean>? = null,
    val awards: List<Award>? = null
) {
    data class UserDashCamBean(
        val id: Int = 0,
        @SerializedName("cam_id")
        val serialNo: String? = null,
        @SerializedName("position_id")
        val position: String? = null,
        val status: String? = null,
        @SerializedName("dashcam_token")
        val token: String? = null,
        @SerializedName("icon_url")
        val iconUrl: String? = null,
        val alias: String? = null
    )
}
