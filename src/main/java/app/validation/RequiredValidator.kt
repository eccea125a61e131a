package app.validation

import app.dialogs2.StringResources
import uitext.ResourceText

class RequiredValidator {
    /**
     * A null or blank value gets the required message; anything else passes.
     */
    fun validate(value: String?): ValidationResult =
        if (value.isNullOrBlank()) {
            ValidationError(ResourceText(StringResources.main_required_field_title))
        } else {
            ValidationSuccess
        }

    fun isValid(value: String?): ValidationResult = validate(value)
}
