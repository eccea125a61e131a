/*
 * Converts dash camera responses into domain beans, with the outer conversion mapping each nested
 * camera through the inner one.
 */
package com.gardatec.dortavio.utility.mapper

import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.response.DashCameraResponse

/**
 * A null userDashCam list stays null rather than becoming empty, and awards is passed through
 * unchanged.
 */
fun DashCameraResponse.toDomain(): DashCamera.DataBean {
    return DashCamera.DataBean(
        userDashCam = this.userDashCam?.map { it.toDomain() },
        awards = this.awards
    )
}

fun DashCameraResponse.UserDashCamBean.toDomain(): DashCamera.DataBean.UserDashCamBean {
    return DashCamera.DataBean.UserDashCamBean(
        id = this.id,
        serialNo = this.serialNo,
        position = this.position,
        status = this.status,
        token = this.token,
        iconUrl = this.iconUrl,
        alias = this.alias
    )
}
