/*
 * Declares a location source that streams periodic fixes wrapped in Result values and can also
 * suspend until it delivers a single fix.
 */
package dortavio.core.location.domain

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationClient {

    fun getLocationUpdates(interval: Long): Flow<Result<Location>> // Getting the current location

    class LocationException(override val message: String) : Throwable(message)

    suspend fun requestSingleLocation(): Location

}
