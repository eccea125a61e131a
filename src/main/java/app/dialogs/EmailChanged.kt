package app.dialogs

import app.helpers.AppUtils

data class EmailChanged(val email: String) : AppUtils() {
    /**
     * Prints as EmailAddressChanged, so logs cannot tell it from that class.
     */
    override fun toString(): String = "EmailAddressChanged(email=$email)"
}
