/*
 * Success event that wraps a vehicle operation type.
 */
package com.gardatec.dortavio.viewmodel

data class OperationSuccess(override val operationType: VehicleViewModel.EventState.Success.OperationType) :
    SettingsStateBase(), VehicleViewModel.EventState.Success {
    /**
     * Prints "Success" in place of the class name.
     */
    override fun toString(): String = "Success(operationType=$operationType)"
}
