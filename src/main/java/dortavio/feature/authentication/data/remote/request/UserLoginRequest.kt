package dortavio.feature.authentication.data.remote.request

import com.google.gson.annotations.SerializedName

data class UserLoginRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("fcmToken")
    val fcmToken: String,
    @SerializedName("deviceType")
    val mobileDeviceType: Int = MobileDeviceType.ANDROID.value,
) {

    /**
     * The server reads deviceType as these ints; requests default to ANDROID unless a type is passed.
     */
    enum class MobileDeviceType(val value: Int) {
        ANDROID(1),
        IOS(2)
    }

}
