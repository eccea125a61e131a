package app.dialogs

import app.core.LoginEvent

/**
 * Adds no fields of its own; reuse this INSTANCE.
 */
object ConfirmDialogAction : LoginEvent()
