/*
 * Holds a country parsed by Gson from its JSON keys, plus two lookups that map the numeric id to a
 * small integer code.
 */
package app.mapui.data

import com.google.gson.annotations.SerializedName

data class Country(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("phone_prefix") val phonePrefix: String?,
        @SerializedName("flag") val flag: String?
) {
    var freshdeskValue: String? = null

    fun getRegionType() : Int {
        return when (id) {
            193 -> 0
            255 -> 1
            else -> 2
        }
    }

    /**
     * Returns 1 or 0 for two fixed ids and 2 for every other id; for example, id 39 gives 1.
     */
    fun getCategory() : Int {
        return when (id) {
            39 -> 1
            231 -> 0
            else -> 2
        }
    }
}
