package app.mapui.geometry

/**
 * Shared instance; this class declares no fields of its own.
 */
object IdleRouteState : RouteEvent()
