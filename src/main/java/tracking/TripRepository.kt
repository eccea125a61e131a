package tracking

import app.trip.LocationPoint
import app.trip.TomTomLocationData
import event.Result2

/**
 * Sends collected trip positions; a null tripId starts a new trip.
 */
interface TripRepository {
    suspend fun sendLocations(tripId: String?, locations: List<LocationPoint>): Result2<TomTomLocationData?>
}
