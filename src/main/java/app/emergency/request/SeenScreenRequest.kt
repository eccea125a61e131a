/*
 * Gson body that names a single screen under the key "screenName".
 */
package app.emergency.request

import com.google.gson.annotations.SerializedName

data class SeenScreenRequest(
    @SerializedName("screenName")
    private val screenName: String
)
