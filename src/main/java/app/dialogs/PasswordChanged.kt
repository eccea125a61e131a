package app.dialogs

import app.core.StreamHelpers

/**
 * Compared by value; the same password text gives equal instances.
 */
data class PasswordChanged(val password: String) : StreamHelpers()
