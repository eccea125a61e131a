/*
 * Groups camera, position and vehicle ids as strings with an optional alias.
 */
package app.model

data class EditDeviceModel(
    var camId: String,
    var positionId: String,
    var vehicleId: String,
    var alias: String?
)
