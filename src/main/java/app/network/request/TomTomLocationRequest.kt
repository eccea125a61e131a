/*
 * Request body pairing an optional trip id with the location list.
 */
package app.network.request

import com.google.gson.annotations.SerializedName

data class TomTomLocationRequest(
    @SerializedName("tripId")
    val tripId: String?,
    @SerializedName("locations")
    val locations: List<TomTomLocation>
)
