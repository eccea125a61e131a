package app.emergency

import com.google.gson.annotations.SerializedName

/**
 * Response class for API User info call
 */
data class MyInfoResponse
    /**
     * Constructor
     */
    (
        @SerializedName("UserAttributes")
        private val attributes: ArrayList<Any>,
        @SerializedName("user_data")
        private val userData: UserData
    )
