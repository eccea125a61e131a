package com.gardatec.dortavio.viewmodel

data class OperationSuccess(val operationType: VehicleViewModel.EventState.Success.OperationType) :
    SettingsStateBase() {
    /**
     * Prints as Success(...) rather than with the class name.
     */
    override fun toString(): String = "Success(operationType=$operationType)"
}
