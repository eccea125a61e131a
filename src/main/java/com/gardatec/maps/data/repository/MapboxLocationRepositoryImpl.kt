/*
 * Implements LocationRepository purely by delegation: location updates and one-off fixes come from
 * the client injected under the name mapbox_location_client, and address lookups come from the
 * geocoder data source, with nothing cached or caught here.
 */
package com.gardatec.maps.data.repository

import android.location.Address
import android.location.Location
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import dortavio.core.location.data.GeocoderDataSource
import dortavio.core.location.domain.LocationClient
import dortavio.core.location.domain.LocationRepository

class MapboxLocationRepositoryImpl @Inject constructor(
	@Named("mapbox_location_client") private val locationClient: LocationClient,
	private val geoCoderDataSource: GeocoderDataSource
) : LocationRepository {
	override fun fetchLocationUpdates(interval: Long): Flow<Result<Location>> {
		return locationClient.getLocationUpdates(interval)
	}

	/**
	 * Throws only declares IOException for Java callers; a failed Result from the geocoder is
	 * returned unchanged.
	 */
	@Throws(IOException::class)
	override suspend fun fetchAddressByLocation(
		location: Location,
		maxResult: Int
	): Result<List<Address>> {
		return geoCoderDataSource.fetchAddresses(location, maxResult)
	}

	override suspend fun requestSingleLocation(): Location =
		locationClient.requestSingleLocation()
}
