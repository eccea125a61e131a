/*
 * Snapshot of the contact form: the contact, its per-field validation results and a warning flag.
 */
package app.emergency2

import app.validation.ValidationResult
import app.validation.ValidationSuccess

internal data class EmergencyContactViewState(
  // whether or not this is the initial setup step
  val isInitialSetup: Boolean,
  val contact: ContactDisplayable,
  val nameValidation: ValidationResult,
  val phoneValidation: ValidationResult,
  val emailValidation: ValidationResult,
  val showMaydayWarning: Boolean,
) {
  /**
   * True only when name, email and phone all report ValidationSuccess.
   */
  fun isValid(): Boolean = listOf(nameValidation, emailValidation, phoneValidation).all { it is ValidationSuccess }

  /**
   * Trim drops the joining space when one name part is empty.
   */
  val fullName: String
    get() = "${contact.firstName} ${contact.lastName}".trim()
}
