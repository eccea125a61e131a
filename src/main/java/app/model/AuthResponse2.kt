/*
 * Holds an authentication reply and user profile that Gson maps from the JSON keys named in each
 * SerializedName annotation, so Kotlin names can differ from wire names, as phoneNumber does from
 * phone_number. The no-argument constructor leaves every string null and countryId at 0, while the
 * Int constructor sets the profile strings to empty. getNormalizedEmail derives its result from
 * email alone. A nested AuthUser carries the id and username found under the data key.
 */
package app.model

import androidx.compose.runtime.internal.StabilityInferred
import com.gardatec.dortavio.utility.Md5Utils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

@StabilityInferred(parameters = 0)
class AuthResponse2 : Serializable  {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("jwtToken")
    var jwtToken: String? = null

    @SerializedName("accessToken")
    var accessToken: String? = null

    @SerializedName("refreshToken")
    var refreshToken: String? = null

    @SerializedName("marketingOptIn")
    private var isMarketingOptIn: Boolean = false


    @SerializedName("status")
    private var status: String? = null

    @SerializedName("verifyCode")
    private var verifyCode: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("password")
    private var password: String? = null

    /**
     * Declared as a non-null Int, so a reply without country_id leaves 0 rather than null, the
     * same value the Int constructor assigns.
     */
    @SerializedName("country_id")
    var countryId: Int = 0

    @SerializedName("data")
    private var data: AuthUser? = null

    constructor()

    // Starts every profile field out empty instead of null
    constructor(unused: Int) {
        this.email = ""
        this.phoneNumber = ""
        this.name = ""
        this.lastName = ""
        this.password = ""
        this.countryId = 0
    }

    /**
     * Throws NullPointerException when email is null. Lowercases with the root locale
     * before hashing, so differently cased spellings of one address give the same MD5 string.
     */
    fun getNormalizedEmail(): String {
        return Md5Utils.computeMd5(email!!.lowercase(Locale.ROOT))
    }



    @StabilityInferred(parameters = 0)
    class AuthUser {
        @SerializedName("id")
        private var id: String? = null

        @SerializedName("username")
        private var username: String? = null
    }
}
