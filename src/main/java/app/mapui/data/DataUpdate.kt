package app.mapui.data

/**
 * Outcome of an update of the map's stored data.
 */
sealed class DataUpdate
