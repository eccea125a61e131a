/*
 * Contract for requesting, processing and observing device locations as a flow.
 */
package app.data2

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationProvider {

    suspend fun requestLocation()

    suspend fun processLocation(location: Location, retryMillis: Int)

    fun observeLocation(timeMillis: Long): Flow<Location?>
}
