package app.mapui.event

object EmptyState : ContainerEventState()
