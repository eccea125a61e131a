/*
 * One Gson model serves both sides of login: email, password, FCM token, device type and refresh
 * token go out, while status, message and the nested token details are read from the reply.
 */
package dortavio.feature.authentication.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and Gson keeps those
 * defaults for absent keys; in LoginDetails a missing "country_id" stays 0 rather than null.
 */
data class LoginRequest(


        @SerializedName("email")
        var email: String? = null,

        @SerializedName("password")
        var password: String? = null,

        @SerializedName("fcmToken")
        var fcmToken: String? = null,

        @SerializedName("deviceType")
        var deviceType: Int? = null,

        @SerializedName("refresh_token")
        var refreshToken: String? = null,

        @SerializedName("status")
        var status: String? = null,

        @SerializedName("data")
        var data: LoginDetails? = null,

        @SerializedName("message")
        var message: String? = null
) {

        //Login details
        data class LoginDetails(

            @SerializedName("jwtToken")
            var jwtToken: String? = null,

            @SerializedName("refreshToken")
            var refreshToken: String? = null,

            @SerializedName("accessToken")
            var accessToken: String? = null,

            @SerializedName("form_wizard_status")
            var form_wizard_status: String? = null,

            @SerializedName("detail_version")
            var detail_version: Int = 0,

            @SerializedName("country_id")
            var countryId: Int = 0
        )

}
