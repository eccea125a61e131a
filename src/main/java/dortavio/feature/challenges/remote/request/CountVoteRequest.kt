/*
 * Body for the vote counter, holding only the alert type, serialized as type.
 */
package dortavio.feature.challenges.remote.request

import com.google.gson.annotations.SerializedName

import dortavio.feature.challenges.model.AlertType

data class CountVoteRequest(
    @SerializedName("type")
    val type: AlertType
)
