/*
 * Request body pairing an alert type and subtype, which Gson writes under the keys "type" and
 * "subtype".
 */
package app.requests

import com.google.gson.annotations.SerializedName
import dortavio.feature.challenges.model.AlertSubtype
import dortavio.feature.challenges.model.AlertType

data class CountPlacedAlertRequest (
    @SerializedName("type")  val type: AlertType,
    @SerializedName("subtype")  val subType: AlertSubtype
)
