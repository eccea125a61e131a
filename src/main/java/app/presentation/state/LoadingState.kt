package app.presentation.state

/**
 * Stateless singleton; equality is by reference, so use INSTANCE.
 */
object LoadingState : RegisterEvent()
