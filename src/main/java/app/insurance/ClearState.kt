package app.insurance

/**
 * Shared instance; this class declares no fields of its own.
 */
object ClearState : PolicyChange()
