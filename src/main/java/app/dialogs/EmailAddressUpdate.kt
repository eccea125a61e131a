/*
 * Data class holding one email string on top of PipSupport, compared by value.
 */
package app.dialogs

import app.helpers.PipSupport

data class EmailAddressUpdate(val email: String) : PipSupport() {
    override fun toString(): String = "EmailAddressChanged(email=$email)"
}
