/*
 * Wraps the nullable list of user dash cameras for a DashCamera.
 */
package app.mayday

data class DataBean(
    private var userDashCam: List<UserDashCamBean>?
)
