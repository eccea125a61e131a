/*
 * Implements ZoneRepository on the fused location provider. findByQuery turns one
 * getCurrentLocation task into a suspend call: FunctionSuccessListener and LocationFailureListener
 * each resume the same continuation, and only one of them runs. observeById turns repeated updates
 * into a callbackFlow of Result values. LocationUpdateCallback pushes each fix into the flow, and
 * awaitClose unregisters that callback when collection stops. Neither method checks permission
 * before calling the client.
 */
package dortavio.core.location.data

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import app.data2.GpsDisabledException
import app.data2.ZoneRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DeviceLocationClient(
    private val locationManager: LocationManager,
    private val client: FusedLocationProviderClient
) : ZoneRepository {
    @SuppressLint("MissingPermission")
    override suspend fun findByQuery(): Location = suspendCoroutine { cont ->
        client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, NoOpCancellationToken())
            .addOnSuccessListener(FunctionSuccessListener<Location> { location ->
                if (location != null) cont.resume(location)
                else cont.resumeWithException(IllegalStateException("No current location available"))
            })
            .addOnFailureListener(LocationFailureListener(cont))
    }

    override fun observeById(interval: Long) = callbackFlow<Result<Location>> {
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // With both providers off, a failure is emitted but execution continues. The request is
        // still registered and the flow stays open.
        if (!gpsEnabled && !networkEnabled) {
            trySend(Result.failure(GpsDisabledException()))
        }
        val cb = LocationUpdateCallback(this)
        val req = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            interval
        ).apply {
            setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            // The first update may be delayed until an accurate fix is available.
            setWaitForAccurateLocation(true)
        }.build()
        // Callbacks arrive on the main thread. They do not block, because LocationUpdateCallback
        // uses trySend.
        client.requestLocationUpdates(req, cb, Looper.getMainLooper())
        // Keeps the producer alive until the collector cancels. Removing the same callback
        // instance then stops provider updates.
        awaitClose {
            client.removeLocationUpdates(cb)
        }
    }
}
