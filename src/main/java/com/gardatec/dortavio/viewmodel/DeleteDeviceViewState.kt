package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.model.DashCamera

/**
 * The toString override labels output "ViewState" rather than the class name; both device and
 * vehicle may be null.
 */
data class DeleteDeviceViewState(
    /** Indicates whether data is being loaded. */
    val isLoading: Boolean,

    /** Represents the device `DashCamera` entity, can be `null`. */
    val device: DashCamera?,

    /** Represents the vehicle associated with the device, can be `null`. */
    val vehicle: Vehicle?,

    /** The type of operation intended to be performed. */
    val operationType: DeleteDeviceViewModel.OperationType
)
{
    /**
     * Log output carries the "ViewState" prefix, matching the other view-state classes.
     */
    override fun toString(): String =
        "ViewState(isLoading=$isLoading, device=$device, vehicle=$vehicle, operationType=$operationType)"
}
