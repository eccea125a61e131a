/*
 * Maps a user data reply: a status plus a data object with a user list, vehicles and firmware
 * credentials. UserSummary keeps only form_wizard_status, which reads 0 when the key is absent,
 * and every list and object stays null when its key is missing.
 */
package app.model

import androidx.compose.runtime.internal.StabilityInferred
import app.network.response.FirmwareCredentialsResponse
import com.gardatec.dortavio.model.Vehicle
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class UserDataResponse {
    @SerializedName("status")
    private var status: String? = null

    @SerializedName("data")
    var data: UserData? = null

    @StabilityInferred(parameters = 0)
    class UserData {
        @SerializedName("user")
        var user: List<UserSummary>? = null

        @SerializedName("vehicles")
        var vehicles: List<Vehicle>? = null

        @SerializedName("firmware")
        var firmwareCredentials: FirmwareCredentialsResponse? = null

        @StabilityInferred(parameters = 0)
        class UserSummary {

            @SerializedName("form_wizard_status")
            var formWizardStatus: Int = 0
        }
    }
}
