/*
 * Holds the login reply that Gson builds from JSON: three tokens, a detail version, the wizard
 * status and a country id, each read from the key in its SerializedName.
 */
package dortavio.feature.authentication.data.remote.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import dortavio.core.common.network.gsonAdapter.EnumHasValue
import dortavio.core.common.network.gsonAdapter.StringEnumValueAdapter

/**
 * The fields are var, so they can be reassigned after parsing.
 */
data class UserLoginResponse(
    @SerializedName("jwtToken")
    var jwtToken: String,

    @SerializedName("refreshToken")
    var refreshToken: String,

    @SerializedName("accessToken")
    var accessToken: String,

    @SerializedName("detail_version")
    var detailVersion: Int,

    @SerializedName("form_wizard_status")
    var wizardStatus: WizardStatus,

    @SerializedName("country_id")
    var countryID: Int
) {

    /**
     * Gson reads and writes this enum through StringEnumValueAdapter by its string value, not its name,
     * so JSON "0" becomes NEED_POPULATE.
     */
    @JsonAdapter(StringEnumValueAdapter::class)
    enum class WizardStatus(override val value: String) : EnumHasValue {
        NEED_POPULATE("0"),
        POPULATED("1"),
        /**
         * UNKNOWN is the entry whose value is the empty string.
         */
        UNKNOWN("")
    }
}
