/*
 * Uploads a batch of trip location points for the logged-in user and turns the server reply into
 * TomTomLocationData. sendLocations first checks the session, then maps each LocationPoint to the
 * request type. It runs the upload inside SafeApiCaller's safeApiCall and folds the result into
 * Success or Failure.
 */
package com.gardatec.dortavio.tomtomlocation.domain.repository

import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.auth.UserAuth.Authenticated
import dortavio.core.common.auth.AuthHandler
import app.network.api.LocationBatchApi
import app.network.request.TomTomLocation
import app.network.request.TomTomLocationRequest
import app.network.response.TomTomLocationResponse as TripInfoResponse
import app.trip.LocationPoint
import app.trip.TomTomLocationData
import event.Failure
import event.Result2
import event.Success
import tracking.TripRepository
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller

class TomTomLocationRepository(
    private val authSession: UserAuthSession,
    private val tomTomLocationApi: LocationBatchApi,
    authHandler: AuthHandler,
) : SafeApiCaller(authHandler), TripRepository {

    override suspend fun sendLocations(tripId: String?, locations: List<LocationPoint>): Result2<TomTomLocationData?> {
        // Returns a Failure without any network call when no user is logged in.
        if (!authSession.isLoggedIn()) return Failure(NotAuthenticatedException)

        // Relies on a logged-in session holding an Authenticated value, whose JWT authenticates
        // the upload.
        val session = authSession.currentAuth.value as Authenticated

        val result = safeApiCall {
            // A null tripId is forwarded as is. Locations keep their order, and only latitude,
            // longitude and timestamp are sent.
            tomTomLocationApi.uploadLocations(
                authentication = session.jwtToken,
                request = TomTomLocationRequest(
                    tripId = tripId,
                    locations = locations.map { loc ->
                        TomTomLocation(
                            latitude = loc.latitude,
                            longitude = loc.longitude,
                            timestamp = loc.timestamp
                        )
                    }
                )
            )
        }

        // A successful call with a null body still yields Success(null). Any failure's Throwable
        // is wrapped unchanged.
        return result.fold<Result2<TomTomLocationData?>, TripInfoResponse?>(
            onSuccess = { response: TripInfoResponse? ->
                Success(
                    response?.let {
                        // expiresAt is parsed as an ISO-8601 instant and shown in the device's
                        // current time zone. For example, 12:00Z becomes 14:00 on a device set to
                        // UTC+2. A string that Instant.parse rejects throws here, outside
                        // safeApiCall.
                        TomTomLocationData(
                            tripId = it.tripId,
                            expiresAt = Instant.parse(it.expiresAt)
                                .toLocalDateTime(TimeZone.currentSystemDefault()),
                            isNewTrip = it.isNewTrip,
                        )
                    }
                )
            },
            onFailure = { error: Throwable ->
                Failure(error)
            }
        )
    }
}
