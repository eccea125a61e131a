/*
 * Describes the JSON body Gson builds to save an emergency contact. The contact's country code,
 * email, names, mobile number and email/SMS notification flags are nested under "data" and then
 * "emergency_contact", next to a top-level "user_id". The fields are private, so the annotated
 * names are used only during serialization and by the overridden members.
 */
package app.emergency.request

import com.google.gson.annotations.SerializedName

data class EmergencyContactRequest(
    @SerializedName("data")
    private val data: Data,
    @SerializedName("user_id")
    private val userId: String
) {
    /**
     * Wraps the single contact so the output is nested as {"data":{"emergency_contact":{...}}}.
     */
    data class Data(
        @SerializedName("emergency_contact")
        private val emergencyContact: EmergencyContactBean
    ) {
        data class EmergencyContactBean(
            @SerializedName("country_code")
            private val countryCode: String,
            @SerializedName("email")
            private val email: String,
            @SerializedName("firstname")
            private val firstname: String,
            @SerializedName("lastname")
            private val lastname: String,
            @SerializedName("mobile")
            private val mobile: String,
            @SerializedName("emailTrigger")
            private val emailTrigger: Boolean,
            @SerializedName("smsTrigger")
            private val smsTrigger: Boolean
        ) {
            // Hashed and printed with emailTrigger right after email, unlike the constructor order
            override fun hashCode(): Int {
                // Each step multiplies the running result by 31 before adding the next field, so
                // the field order changes the value. The generated equals still compares the same
                // seven fields, so equal objects still get equal hashes.
                var result = countryCode.hashCode()
                result = 31 * result + email.hashCode()
                result = 31 * result + emailTrigger.hashCode()
                result = 31 * result + firstname.hashCode()
                result = 31 * result + lastname.hashCode()
                result = 31 * result + mobile.hashCode()
                result = 31 * result + smsTrigger.hashCode()
                return result
            }

            override fun toString(): String =
                "EmergencyContactBean(countryCode=" + countryCode + ", email=" + email +
                    ", emailTrigger=" + emailTrigger + ", firstname=" + firstname +
                    ", lastname=" + lastname + ", mobile=" + mobile +
                    ", smsTrigger=" + smsTrigger + ")"
        }
    }
}
