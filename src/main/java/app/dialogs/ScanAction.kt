package app.dialogs

import ui.UIEvent

/**
 * Adds no fields of its own; reuse this INSTANCE.
 */
object ScanAction : UIEvent()
