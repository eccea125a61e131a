/*
 * Reverse-geocodes a Location into addresses on the IO dispatcher. It uses the listener call on
 * API 33 and above, and the deprecated blocking call below that. Every path returns a Result
 * rather than throwing.
 */
package dortavio.core.location.data

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GeocoderDataSource(private val geocoder: Geocoder) {

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private suspend fun getAddressesAsync(
        location: Location,
        maxResults: Int
    ): Result<List<Address>> = suspendCancellableCoroutine { cont ->
        geocoder.getFromLocation(
            location.latitude,
            location.longitude,
            maxResults,
            GeocodeResultListener(cont)
        )
    }

    @Suppress("DEPRECATION")
    private fun getAddressesBlocking(location: Location, maxResults: Int): Result<List<Address>> = try {
        // orEmpty turns a null list from the blocking call into an empty success.
        Result.success(
            geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                maxResults
            ).orEmpty()
        )
    } catch (e: Exception) {
        // Any exception becomes a failure, including IOException from network or service errors.
        Result.failure(e)
    }

    suspend fun fetchAddresses(
        location: Location?,
        maxResult: Int
    ): Result<List<Address>> = withContext(Dispatchers.IO) {
        when {
            // The null and availability checks run before any geocoder call. For example, a null
            // location fails immediately on any API level.
            location == null -> Result.failure(IllegalArgumentException("location is null"))
            !Geocoder.isPresent() -> Result.failure(IllegalStateException("Geocoder is not present"))
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                getAddressesAsync(location, maxResult)
            }
            else -> getAddressesBlocking(location, maxResult)
        }
    }
}
