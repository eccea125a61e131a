package app.presentation.state

/**
 * Carries false.
 */
object DisabledState : ToggleState(false)
