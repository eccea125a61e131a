/*
 * Server reply to a location batch upload, carrying the trip id, its expiry time and whether the
 * trip is new.
 */
package app.network.response

import com.google.gson.annotations.SerializedName

data class TomTomLocationResponse(
    @SerializedName("tripId")
    var tripId: String,
    @SerializedName("expiresAt")
    var expiresAt: String,
    @SerializedName("isNewTrip")
    var isNewTrip: Boolean
)
