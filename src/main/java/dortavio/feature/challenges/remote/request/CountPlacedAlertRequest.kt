/*
 * Body for the placed-alert counter, holding the alert type and subtype, serialized under the keys
 * type and subtype.
 */
package dortavio.feature.challenges.remote.request

import com.google.gson.annotations.SerializedName

import dortavio.feature.challenges.model.AlertSubtype
import dortavio.feature.challenges.model.AlertType

data class CountPlacedAlertRequest(
    @SerializedName("type")
    val type: AlertType,
    @SerializedName("subtype")
    val subType: AlertSubtype
)
