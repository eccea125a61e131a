/*
 * Builds the JSON body that addEmergencyContact posts, nesting the contact as
 * {"data":{"emergency_contact":{...}},"user_id":...}.
 */
package dortavio.feature.emergency.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so callers must pass every field. The trigger keys are camelCase while
 * the rest are snake_case, so any renaming must follow the server key names rather than the Kotlin
 * property names.
 */
data class EmergencyContactRequest(
    @SerializedName("data")
    val data: Data,
    @SerializedName("user_id")
    val userId: String
) {
    /**
     * Data
     *
     * @property emergencyContact
     */
    data class Data(
        @SerializedName("emergency_contact")
        val emergencyContact: EmergencyContactBean
    ) {
        /**
         * Emergency contact bean
         *
         * @property countryCode
         * @property email
         * @property emailTrigger
         * @property firstname
         * @property lastname
         * @property mobile
         * @property smsTrigger
         */
        data class EmergencyContactBean(
            @SerializedName("country_code")
            val countryCode: String,
            @SerializedName("email")
            val email: String,
            @SerializedName("emailTrigger")
            val emailTrigger: Boolean,
            @SerializedName("firstname")
            val firstname: String,
            @SerializedName("lastname")
            val lastname: String,
            @SerializedName("mobile")
            val mobile: String,
            @SerializedName("smsTrigger")
            val smsTrigger: Boolean,
        )
    }
}
