package app.dialogs

import app.helpers.PipSupport

/**
 * Adds no fields of its own; reuse this INSTANCE.
 */
object ExitAction : PipSupport()
