package app.emergency

import com.google.gson.annotations.SerializedName

/**
 * UserData class
 */
data class UserData
/**
 * Constructor
 */
(
    @SerializedName("form_wizard_status") private val formWizardStatus: String,
    @SerializedName("detail_version") private val version: Int,
    @SerializedName("country_id") private val countryID: Int
)
