package app.mapui.geometry

/**
 * State of the route being planned or driven.
 */
sealed class RouteEvent
