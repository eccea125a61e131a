package app.mapui.event

/**
 * Closes whatever container is open.
 */
object NoContainerEvent : ContainerEvent()
