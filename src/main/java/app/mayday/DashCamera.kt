/*
 * Holds one dash camera record as nullable, private, mutable properties, with its nested camera
 * list carried in data.
 */
package app.mayday

data class DashCamera(
    private var id: String?,
    private var alias: String?,
    private var status: String?,
    private var token: String?,
    private var deviceAddress: String?,
    private var attribute: String?,
    private var dashCamModelName: String?,
    private var model_name: String?,
    private var deviceType: String?,
    private var data: DataBean?,
)
