package app.dialogs

import app.helpers.AppUtils

data class PasswordUpdated(val password: String) : AppUtils() {
    /**
     * Prints as PasswordChanged, so log lines do not distinguish the two classes.
     */
    override fun toString(): String = "PasswordChanged(password=$password)"
}
