/*
 * Describes a country by id, name, optional phone prefix and flag, and derives two sort keys that
 * rank two specific ids ahead of all others, each key in its own id scheme.
 */
package dortavio.core.common.model

import com.google.gson.annotations.SerializedName

const val COUNTRY_ID_USA = 231
const val COUNTRY_ID_CANADA = 39
private const val FRESHDESK_ID_USA = 193
private const val FRESHDESK_ID_CANADA = 255

data class Country(
    val id: Int,
    val name: String,
    @SerializedName("phone_prefix")
    val phonePrefix: String? = null,
    val flag: String? = null
) {

    /**
     * Sort key from the id: 231 gives 0, 39 gives 1 and any other id gives 2, so an ascending sort
     * lists those two first.
     */
    val sortWeight: Int
        get() = when (id) {
            COUNTRY_ID_USA -> 0
            COUNTRY_ID_CANADA -> 1
            else -> 2
        }

    /**
     * Same three-step ranking over a separate id scheme: 193 gives 0, 255 gives 1 and anything
     * else gives 2.
     */
    val freshdeskSortWeight: Int
        get() = when (id) {
            FRESHDESK_ID_USA -> 0
            FRESHDESK_ID_CANADA -> 1
            else -> 2
        }

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and toString and starts as null.
     */
    var freshdeskValue: String? = null
}
