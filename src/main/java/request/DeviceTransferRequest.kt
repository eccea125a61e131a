package request

import com.google.gson.annotations.SerializedName

/**
 * Body of the transfer-devices call: the devices (by id) move from one vehicle to another.
 */
data class DeviceTransferRequest(
    @SerializedName("from_vehicle_id")
    val fromVehicleId: Int,
    @SerializedName("to_vehicle_id")
    val toVehicleId: Int,
    @SerializedName("device_ids")
    val devices: List<Int>
)
