package zones

/**
 * Internal record for each tracked zone.
 * Mutable fields hold the most recent zone instance and distance, so that
 * pruning uses live values.
 */
class TrackedZone(var zone: AlertZone, var entryDistanceToEnd: Float) {
    /**
     * Starts at the maximum so the first reading never counts as moving away.
     */
    var lastDistance: Float = Float.MAX_VALUE
    var startMovingAwayTime: Long? = null
}
