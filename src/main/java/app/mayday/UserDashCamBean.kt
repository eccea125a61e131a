/*
 * Describes one dash camera entry by numeric id, serial, position, status and token.
 */
package app.mayday

data class UserDashCamBean(
    private var id: Int,
    private var serialNo: String?,
    private var position: String?,
    private var status: String?,
    private var token: String?,
)
