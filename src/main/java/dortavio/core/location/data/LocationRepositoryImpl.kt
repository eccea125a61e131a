package dortavio.core.location.data

import android.location.Address
import android.location.Location
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import dortavio.core.location.domain.LocationClient
import dortavio.core.location.domain.LocationRepository

/**
 * 레포지토리
 */
class LocationRepositoryImpl @Inject constructor(
    @Named("google_location_client") private val googleLocationClient: LocationClient,
    private val geoCoderDataSource: GeocoderDataSource
) : LocationRepository {

    override fun fetchLocationUpdates(interval: Long): Flow<Result<Location>> {
        return googleLocationClient.getLocationUpdates(interval)
    }

    /**
     * Passes the data source's Result through, so an absent geocoder yields a
     * failure. maxResult has no default here, unlike the data source's 2.
     */
    override suspend fun fetchAddressByLocation(location: Location, maxResult: Int): Result<List<Address>> {
        return geoCoderDataSource.fetchAddresses(location, maxResult)
    }

    override suspend fun requestSingleLocation(): Location {
        return googleLocationClient.requestSingleLocation()
    }
}
