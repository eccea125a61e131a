/*
 * Login event carrying the password text; data class equality compares that string.
 */
package app.dialogs

import app.core.LoginEvent

data class PasswordChanged(val password: String) : LoginEvent()
