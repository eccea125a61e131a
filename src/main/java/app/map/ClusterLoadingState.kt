package app.map

/**
 * What the Android Auto cluster screen shows.
 */
sealed class ClusterLoadingState
