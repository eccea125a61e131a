/*
 * Login event carrying the current email address text, compared by value.
 */
package app.dialogs

import app.core.LoginEvent

data class EmailAddressChanged(val email: String) : LoginEvent()
