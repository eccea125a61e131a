package zones

import alert.model.DefenderAlert
import android.location.Location
import com.gardatec.alerts.data.model.DefenderSubtype

/**
 * Tracks entered alert zones and resolves the current zone from a list of
 * visible alerts. Responsible for zone lifecycle: entry, middle, end, and
 * pruning zones the user has left (by passing the end or a 1-minute timeout).
 */
class ZoneTracker {

    /**
     * mutableMapOf keeps insertion order, so the earliest tracked zone is returned first.
     */
    private val tracked = mutableMapOf<String, TrackedZone>()
    private val lock = Any()

    /**
     * Returns the current AlertZone for the user's location, or null.
     */
    fun resolveCurrentZone(location: Location, alerts: ArrayList<DefenderAlert>): AlertZone? {
        synchronized(lock) {
            // Prune before applying this call's alerts, using distances from the previous tracked
            // state.
            pruneTracked(location)
            return selectCurrentZone(location, alerts)
        }
    }

    fun clear() {
        synchronized(lock) {
            tracked.clear()
        }
    }

    /**
     * Updates the tracked zones from the visible alerts and returns the first tracked zone,
     * or null if none is tracked.
     */
    private fun selectCurrentZone(location: Location, alerts: ArrayList<DefenderAlert>): AlertZone? {
        for (alert in alerts) {
            val zone = alert.zone ?: continue
            when (alert.subtype) {
                DefenderSubtype.START -> {
                    // Zones whose end has no coordinates are never tracked from a START alert.
                    val distance = distanceToZone(zone, location) ?: continue
                    val existingDistance = tracked[zone.startId]
                    if (existingDistance == null) {
                        // Seeing START again resets the entry distance but keeps the moving-away
                        // state.
                        tracked[zone.startId] = TrackedZone(zone = zone, entryDistanceToEnd = distance)
                    } else {
                        existingDistance.zone = zone
                        existingDistance.entryDistanceToEnd = distance
                    }
                }
                DefenderSubtype.MIDDLE -> {
                    val existingDistance = tracked[zone.startId]
                    if (existingDistance == null) {
                        // MIDDLE creates an entry only if none exists and never moves the entry
                        // distance.
                        val distance = distanceToZone(zone, location) ?: continue
                        tracked[zone.startId] = TrackedZone(zone = zone, entryDistanceToEnd = distance)
                    } else {
                        existingDistance.zone = zone
                    }
                }
                DefenderSubtype.END -> {
                    // An END alert drops the zone at once, whatever the distance.
                    tracked.remove(zone.startId)
                }
                else -> {
                }
            }
        }

        return tracked.values.firstOrNull()?.zone
    }

    /**
     * Removes tracked entries when the user has left the zone: either moving away from the end
     * for at least one minute, or past the end.
     */
    private fun pruneTracked(
        location: Location,
    ) {
        val timeNow = System.currentTimeMillis()
        // Removal is deferred so the map is not changed while iterating.
        val toRemove = mutableListOf<TrackedZone>()

        for (entry in tracked.values) {
            var removed = false

            val distancePrevious = distanceToZone(entry.zone, location)
            if (distancePrevious != null) {
                if (distancePrevious > entry.lastDistance) {
                    if (entry.startMovingAwayTime == null) {
                        entry.startMovingAwayTime = timeNow
                    }
                } else {
                    // Any reading that is not farther resets the one-minute timer.
                    entry.startMovingAwayTime = null
                }
                entry.lastDistance = distancePrevious
                val startMovingAwayTime = entry.startMovingAwayTime
                if (startMovingAwayTime != null) {
                    // For example, moving away since t=0 and still farther at t=60s removes it.
                    removed = timeNow - startMovingAwayTime >= 60_000
                }
            }

            // If distance to end increases after entry, treat as passed end and remove.
            if (!removed) {
                // Any reading beyond the entry distance removes at once. The one-minute rule
                // therefore only matters while the distance stays within it.
                distanceToZone(entry.zone, location)?.let {
                    removed = it > entry.entryDistanceToEnd
                }
            }

            if (removed) {
                toRemove += entry
            }
        }
        for (entry in toRemove) {
            // The key always equals zone.startId, since updates only replace zones looked up by
            // that id.
            tracked.remove(entry.zone.startId)
        }
    }

    /**
     * Distance in meters from the location to the first coordinate of the zone end.
     */
    private fun distanceToZone(zone: AlertZone, location: Location): Float? {
        zone.end.coordinates.firstOrNull()?.let { coordinate ->
            val results = FloatArray(1)
            Location.distanceBetween(
                location.latitude,
                location.longitude,
                coordinate.lat,
                coordinate.lng,
                results
            )
            return results[0]
        }
        // With a null distance, pruning never removes the entry.
        return null
    }
}
