/*
 * Checks that a value is present and at least minLength characters long. On any failure it returns
 * errorResource, which by default is the required-field text.
 */
package dortavio.core.ui.usecase.validators

import dortavio.core.ui.R
import dortavio.core.ui.usecase.validators.utils.UniversalText

class ValidateRequired {

    operator fun invoke(
        validation: String?,
        minLength: Int = 1,
        errorResource: Int = R.string.main_required_field_title,
    ): ValidationResult {
        return when {
            validation.isNullOrEmpty() -> ValidationResult.Error(UniversalText.Resource(errorResource))
            validation.isBlank() -> ValidationResult.Error(UniversalText.Resource(errorResource))
            // Blank input is already caught above, but length includes spaces: " ab " has length 4
            // and passes with minLength 4.
            validation.length < minLength -> ValidationResult.Error(UniversalText.Resource(errorResource))
            else -> ValidationResult.Success
        }
    }

    // Same check with the form results of app.validation, for the screens that hold those.
    fun validate(value: String?) = app.validation.RequiredValidator().validate(value)
}
