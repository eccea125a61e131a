/*
 * Forwards fused-provider update batches into a callbackFlow's producer scope as successful
 * Results.
 */
package dortavio.core.location.data

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope

class LocationUpdateCallback(private val scope: ProducerScope<Result<Location>>) :
    LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        // Only the newest fix of each batch is sent. trySend drops it without suspending if the
        // channel is full or closed.
        result.lastLocation?.let {
            scope.trySend(Result.success(it))
        }
    }
}
