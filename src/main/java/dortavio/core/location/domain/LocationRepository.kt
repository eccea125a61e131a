/*
 * Declares the location data access: a stream of periodic fixes, lookup of addresses for a fix,
 * and a suspending single fix; address lookup may fail through a thrown IOException or a failed
 * Result.
 */
package dortavio.core.location.domain

import android.location.Address
import android.location.Location
import java.io.IOException
import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    fun fetchLocationUpdates(interval: Long): Flow<Result<Location>>
    @Throws(IOException::class)
    suspend fun fetchAddressByLocation(location: Location, maxResult: Int): Result<List<Address>>
    suspend fun requestSingleLocation(): Location
}
