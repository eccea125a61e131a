/*
 * Rejects a password that is null, empty, blank or shorter than minLength, and every failure uses
 * the same errorResource. The log line writes only a placeholder, not the password.
 */
package dortavio.core.ui.usecase.validators

import android.util.Log
import dortavio.core.ui.usecase.validators.utils.UniversalText

class ValidatePassword {

    operator fun invoke(
        password: String?,
        minLength: Int = 6,
        errorResource: Int = -1,
    ): ValidationResult {
        Log.d("Registration", "pass=<hidden>")
        return when {
            password.isNullOrEmpty() -> ValidationResult.Error(UniversalText.Resource(errorResource))
            password.isBlank() -> ValidationResult.Error(UniversalText.Resource(errorResource))
            // Length counts whitespace: with minLength 6, "abc" (length 3) fails and "abc def"
            // (length 7) passes.
            password.length < minLength -> ValidationResult.Error(
                UniversalText.Resource(errorResource),
            )
            else -> ValidationResult.Success
        }
    }
}
