package app.dialogs

import app.core.StreamHelpers

/**
 * Adds no fields of its own; reuse this INSTANCE.
 */
object DismissDialogAction : StreamHelpers()
