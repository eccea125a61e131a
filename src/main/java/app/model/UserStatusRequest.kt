/*
 * Gson writes user_id and status; status is "1", and no member here changes it.
 */
package app.model

import com.google.gson.annotations.SerializedName

class UserStatusRequest(@SerializedName("user_id") private var userId: String?) {
    @SerializedName("status")
    private var status: String = "1"
}
