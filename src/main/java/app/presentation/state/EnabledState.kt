package app.presentation.state

/**
 * Carries true.
 */
object EnabledState : ToggleState(true)
