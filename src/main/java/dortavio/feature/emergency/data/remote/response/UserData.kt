/*
 * Maps the snake_case JSON keys of a user record onto camelCase properties through
 * @SerializedName.
 */
package dortavio.feature.emergency.data.remote.response

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("form_wizard_status")
    val formWizardStatus: String,
    @SerializedName("detail_version")
    val version: Int,
    @SerializedName("country_id")
    val countryID: Int,
)
