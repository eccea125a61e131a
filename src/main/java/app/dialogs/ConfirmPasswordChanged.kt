package app.dialogs

import app.helpers.AppUtils

/**
 * A type separate from PasswordChanged, so confirmation text never matches it by type.
 */
data class ConfirmPasswordChanged(val password: String) : AppUtils()
