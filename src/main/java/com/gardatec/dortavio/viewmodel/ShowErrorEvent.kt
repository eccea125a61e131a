/*
 * An error event that pairs an error type with the operation it belongs to. Two instances are
 * equal when both fields match, and the hash combines both fields.
 */
package com.gardatec.dortavio.viewmodel

class ShowErrorEvent(
    val errorType: DeleteDeviceViewModel.DeviceEventState.ShowError.ErrorType,
    val operation: DeleteDeviceViewModel.OperationType,
) : ViewModelStabilityMarker() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowErrorEvent) return false

        if (errorType != other.errorType) return false

        if (operation != other.operation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = errorType.hashCode()

        // Mixes in the second field as 31 × the errorType hash + the operation hash, in line with
        // equals.
        result = 31 * result + operation.hashCode()

        return result
    }

    override fun toString(): String = "ShowError(errorType=$errorType, operation=$operation)"
}
