package app.map

/**
 * Adds no fields of its own; callers share this INSTANCE.
 */
object SlideMode : ClusterLoadingState()
