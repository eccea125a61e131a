package app.mapui.event

/**
 * One-off result shown by the search container.
 */
sealed class ContainerEventState
