/*
 * Implements LocationProvider purely by delegation. Fixes and update streams come from the
 * ZoneRepository, and address lookups come from GeocoderDataSource. No state or caching is added,
 * so results and errors pass through unchanged.
 */
package dortavio.core.location.data

import android.location.Address
import android.location.Location
import app.data2.LocationProvider
import app.data2.ZoneRepository

class LocationRepository(
    private val googleLocationClient: ZoneRepository,
    private val geoCoderDataSource: GeocoderDataSource
) : LocationProvider {
    override suspend fun requestLocation(): Location = googleLocationClient.findByQuery()

    override suspend fun processLocation(location: Location?, maxResults: Int): Result<List<Address>> =
        geoCoderDataSource.fetchAddresses(location, maxResults)

    override fun observeLocation(interval: Long) = googleLocationClient.observeById(interval)
}
