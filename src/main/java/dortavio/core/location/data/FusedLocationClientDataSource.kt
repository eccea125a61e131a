/*
 * Turns the fused location provider into two Kotlin coroutine APIs: a cold flow of location
 * updates and a one-shot suspend call for the current location. Both rely on location permission
 * already being granted, which is why the lint warnings are suppressed. Each collection of the
 * flow registers its own callback, and that callback is removed when the collector stops.
 */
package dortavio.core.location.data

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import dortavio.core.location.domain.LocationClient

/**
 * 데이터 소스
 * 안드로이드 프레임워크 의존성 갖음
 */
class FusedLocationClientDataSource @Inject constructor(
    private val locationManager: LocationManager,
    internal val client: FusedLocationProviderClient
):
    LocationClient {
    @SuppressLint("MissingPermission", "SuspiciousIndentation")
    override fun getLocationUpdates(interval: Long): Flow<Result<Location>> {
        return callbackFlow {
            // Provider state is read once per collection, so a provider enabled or disabled later
            // is not re-checked.
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // A failure is only emitted here; the flow is not closed, so location updates are
            // still requested afterwards.
            if(!isGpsEnabled && !isNetworkEnabled) {
                trySend(
                    Result.failure(
                        LocationClient.LocationException(
                            "GPS is disabled")))
            }

            val request = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY, interval
            ).apply {
                // Coarse or fine results follow whichever location permission the app holds.
                setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                // The first update may be delayed until an accurate fix is available.
                setWaitForAccurateLocation(true)
            }.build()

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    super.onLocationResult(result)
                    // Results with no last location are skipped rather than sent as failures.
                    result.lastLocation?.let { location ->
                        trySend(Result.success(location))
                    }
                }
            }

            // Callbacks run on the main looper.
            client.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper()
            )

            // Suspends until the collector cancels; removing the callback then stops updates for
            // this collection.
            awaitClose {
                client.removeLocationUpdates(locationCallback)
            }

        }
    }

    @SuppressLint("MissingPermission")
    override suspend fun requestSingleLocation(): Location {
        // The coroutine resumes exactly once, from either the success listener or the failure
        // listener.
        return suspendCoroutine { continuation ->
            client
                .getCurrentLocation(
                    Priority.PRIORITY_HIGH_ACCURACY,
                    object : CancellationToken() {
                        override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
                            return CancellationTokenSource().token
                        }

                        // This token never reports cancellation, so the request is never cancelled
                        // through it.
                        override fun isCancellationRequested(): Boolean {
                            return false
                        }

                    }
                ).addOnSuccessListener { location: Location ->
                    continuation.resume(location)
                }.addOnFailureListener { e: Exception ->
                    continuation.resumeWithException(e)
                }
        }
    }

}
