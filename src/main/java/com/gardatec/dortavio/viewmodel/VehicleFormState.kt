/*
 * Holds one immutable snapshot of the vehicle form, so changes go through copy and states compare
 * by value.
 */
package com.gardatec.dortavio.viewmodel

import app.validation.ValidationResult
import app.validation.ValidationSuccess

data class VehicleFormState(
    val isInitialSetup: Boolean,
    val isLoading: Boolean,
    val isNewVehicle: Boolean,
    val vehicleNameValidation: ValidationResult,
    val yearsList: List<Int>,
    val vehicleId: Int,
    val vehicleRegNo:String,
    val vehicleModel: String?,
    val vehicleMake: String?,
    val vehicleType: String?,
    val vehicleAlias: String,
    val vehicleColor: String?,
    val vehicleYear: String?
)
{
    /**
     * True only for a ValidationSuccess; any other ValidationResult means not validated. Because
     * it is declared in the body, it is recomputed on each access and left out of equals and copy.
     */
    val isNameValidated: Boolean
        get() = vehicleNameValidation is ValidationSuccess

    /**
     * Prints a ViewState prefix instead of the class name and leaves out isNameValidated.
     */
    override fun toString(): String =
        "ViewState(isInitialSetup=$isInitialSetup, isLoading=$isLoading, isNewVehicle=$isNewVehicle, " +
            "vehicleNameValidation=$vehicleNameValidation, yearsList=$yearsList, vehicleId=$vehicleId, " +
            "vehicleRegNo=$vehicleRegNo, vehicleModel=$vehicleModel, vehicleMake=$vehicleMake, " +
            "vehicleType=$vehicleType, vehicleAlias=$vehicleAlias, vehicleColor=$vehicleColor, " +
            "vehicleYear=$vehicleYear)"
}
