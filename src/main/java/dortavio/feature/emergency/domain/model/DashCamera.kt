/*
 * Describes a dash camera as nullable, mutable fields, with nested data holding its per-user
 * camera entries, each with a serial number and position.
 */
package dortavio.feature.emergency.domain.model

data class DashCamera(
    var id: String? = null,
    var alias: String? = null,
    var status: String? = null,
    var token: String? = null,
    var deviceAddress: String? = null,
    var attribute: String? = null,
    var dashCamModelName: String? = null,
    var model_name: String? = null,
    var deviceType: String? = null,
    var data: DataBean? = null
) {

    /**
     * Wraps the list of user camera entries; the list stays null unless set.
     */
    data class DataBean(
        var userDashCam: List<UserDashCamBean>? = null
    ) {

        /**
         * Only id is non-null, starting at 0; every other field starts as null.
         */
        data class UserDashCamBean(
            var id: Int = 0,
            var serialNo: String? = null,
            var position: String? = null,
            var status: String? = null,
            var token: String? = null
        )
    }
}
