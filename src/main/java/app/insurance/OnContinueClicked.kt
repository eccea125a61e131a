package app.insurance

import action.BaseAction

/**
 * Shared instance; this class declares no fields of its own.
 */
object OnContinueClicked : BaseAction()
