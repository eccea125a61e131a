/*
 * Succeeds only when both strings are non-null, non-empty and equal; anything else yields
 * errorValidationResource.
 */
package dortavio.core.ui.usecase.validators

import android.util.Log
import dortavio.core.ui.usecase.validators.utils.UniversalText

/**
 * Password confirmation check
 */
class ValidatePasswordConfirmation {

    operator fun invoke(
        password: String?,
        confirmation: String?,
        errorValidationResource: Int = -1,
    ): ValidationResult {
        Log.d("Registration", "pass=<hidden> confirm=<hidden>")
        // Two nulls or two empty strings are equal but still fail, because emptiness is tested
        // before equality.
        return if (
            !password.isNullOrEmpty()
            && !confirmation.isNullOrEmpty()
            && password == confirmation
        ) {
            ValidationResult.Success
        } else {
            ValidationResult.Error(UniversalText.Resource(errorValidationResource))
        }
    }
}
