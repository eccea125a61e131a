/*
 * Gson-mapped user and password pair; both stay null when absent.
 */
package app.network.response

import com.google.gson.annotations.SerializedName

data class FirmwareCredentialsResponse(
    @SerializedName("user")
    var user: String? = null,
    @SerializedName("password")
    var password: String? = null
)
