package app.presentation.state

/**
 * One-off event of the sign-in screen; see the subclasses in this package.
 */
sealed class BaseState
