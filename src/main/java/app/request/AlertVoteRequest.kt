/*
 * A Gson request body sending an integer vote for the given aid.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AlertVoteRequest(
    @SerializedName("aid")
    val aid: String,
    @SerializedName("vote")
    val vote: Int
)
