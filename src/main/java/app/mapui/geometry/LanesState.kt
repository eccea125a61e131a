package app.mapui.geometry

/**
 * Guidance data shown above the map while navigating.
 */
sealed class LanesState
