package app.mapui.event

/**
 * Which view the search container shows.
 */
sealed class ContainerEvent
