package app.presentation.state

/**
 * One-off event of the registration screen; see the subclasses in this package.
 */
sealed class RegisterEvent
