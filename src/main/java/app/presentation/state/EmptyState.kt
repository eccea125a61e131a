package app.presentation.state

/**
 * Stateless singleton; equals is not overridden, so compare against INSTANCE.
 */
object EmptyState : BaseState()
