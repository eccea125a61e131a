package app.map

/**
 * Adds no fields of its own; callers share this INSTANCE.
 */
object RepeatMode : ClusterLoadingState()
