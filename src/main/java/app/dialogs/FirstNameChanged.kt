package app.dialogs

import app.helpers.AppUtils

/**
 * Value equality: an unchanged first name produces an equal event.
 */
data class FirstNameChanged(val firstName: String) : AppUtils()
