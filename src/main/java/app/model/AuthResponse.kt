/*
 * Gson-mapped authentication reply carrying three token strings, a detail version, a country id
 * and a wizard status string. The two helpers put fields back to fixed values: the version to 0,
 * and the wizard status to the string "0" rather than null.
 */
package app.model

import com.google.gson.annotations.SerializedName

class AuthResponse {
    @SerializedName("jwtToken")
    var jwtToken: String? = null

    @SerializedName("accessToken")
    var accessToken: String? = null

    @SerializedName("refreshToken")
    var refreshToken: String? = null

    @SerializedName("detail_version")
    var detailVersion = 0

    @SerializedName("country_id")
    var countryId = 0

    @SerializedName("form_wizard_status")
    var formWizardStatus: String? = null

    fun clearDetailVersion() {
        detailVersion = 0
    }

    fun resetFormWizardStatus() {
        formWizardStatus = "0"
    }
}
