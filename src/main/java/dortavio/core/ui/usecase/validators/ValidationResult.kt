/*
 * Outcome of the invoke checks: Success carries nothing, Error carries its message.
 */
package dortavio.core.ui.usecase.validators

import dortavio.core.ui.usecase.validators.utils.UniversalText

sealed class ValidationResult {
    object Success : ValidationResult()
    data class Error(val message: UniversalText) : ValidationResult()
}
