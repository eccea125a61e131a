/*
 * UI event carrying a changed email string; two events are equal when emails match.
 */
package app.dialogs

import ui.UIEvent

data class EmailChanged(val email: String) : UIEvent() {
    override fun toString(): String = "EmailAddressChanged(email=$email)"
}
