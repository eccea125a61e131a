/*
 * Gson-mapped reply holding a status string and a message, both left null when the JSON omits
 * them.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ApiResponse {
    @JvmField
    @SerializedName("status")
    var status: String? = null

    @JvmField
    @SerializedName("message")
    var message: String? = null
}
