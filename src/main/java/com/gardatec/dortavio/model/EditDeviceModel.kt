/*
 * Ids of camera, position and vehicle for an edit, plus an alias that defaults to null.
 */
package com.gardatec.dortavio.model

data class EditDeviceModel(
    var camId: String,
    var positionId: String,
    var vehicleId: String,
    var alias: String? = null
)
