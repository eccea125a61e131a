/*
 * UI event holding an updated password string, compared by value.
 */
package app.dialogs

import ui.UIEvent

data class PasswordUpdated(val password: String) : UIEvent() {
    override fun toString(): String = "PasswordChanged(password=$password)"
}
