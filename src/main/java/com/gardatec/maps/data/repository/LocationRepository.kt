/*
 * Implements LocationProvider purely by delegation: single fixes and interval-based location
 * streams come from the ZoneRepository, and address lookups go to the geocoder data source, with
 * limit passed through unchanged.
 */
package com.gardatec.maps.data.repository

import android.location.Location
import kotlinx.coroutines.flow.Flow
import app.data2.LocationProvider
import app.data2.ZoneRepository
import dortavio.core.location.data.GeocoderDataSource

internal class LocationRepository(
    private val locationClient: ZoneRepository,
    private val geoCoderDataSource: GeocoderDataSource
) : LocationProvider {

    override suspend fun requestLocation(): Location = locationClient.findByQuery()

    override suspend fun processLocation(
        location: Location,
        limit: Int
    ) = geoCoderDataSource.fetchAddresses(location, limit)

    override fun observeLocation(interval: Long): Flow<Location> =
        locationClient.observeById(interval)

}
