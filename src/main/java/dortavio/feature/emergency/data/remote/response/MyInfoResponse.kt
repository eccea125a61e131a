/*
 * User info reply whose Gson SerializedName annotations map the UserAttributes key to attributes
 * and user_data to userData.
 */
package dortavio.feature.emergency.data.remote.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MyInfoResponse(
    @SerializedName("UserAttributes") val attributes: ArrayList<UserAttribute>,
    @SerializedName("user_data") val userData: UserData
)
