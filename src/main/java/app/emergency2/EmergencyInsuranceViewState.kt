/*
 * Insurance form state pairing the InsuranceDisplayable with validation results for name, phone,
 * email and policy.
 */
package app.emergency2

import app.validation.ValidationResult
import app.validation.ValidationSuccess

internal data class EmergencyInsuranceViewState
constructor(
  val isInitialSetup: Boolean,
  val insurance: InsuranceDisplayable,
  val nameValidation: ValidationResult,
  val phoneValidation: ValidationResult,
  val emailValidation: ValidationResult,
  val policyValidation: ValidationResult,
) {

  // Valid only when all four results are ValidationSuccess.
  fun isValid(): Boolean =
    listOf(nameValidation, emailValidation, phoneValidation, policyValidation).all { it is ValidationSuccess }
}
