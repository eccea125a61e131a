package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.model.LogoutType
import dortavio.core.common.model.TokensInfo
import kotlinx.coroutines.flow.emptyFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The AuthHandler of a test that sets the session itself: it keeps nothing and logs nobody out. */
object QuietAuthHandler : AuthHandler {
    override fun getFirebaseToken() = emptyFlow<String>()
    override fun saveAppId(appId: String) {}
    override fun saveUserInformation(tokensInfo: TokensInfo, email: String) {}
    override suspend fun clearLogout() {}
    override fun logout(logoutType: LogoutType) {}
    override fun initSession() {}
    override fun isUserAuthenticated() = false
}

/** Signs a stand-in user in over HTTP; the answer's data holds user_id, jwtToken, accessToken and refreshToken. */
fun RestServer.signIn(email: String, password: String): JsonObject =
    OkHttpClient().newCall(Request.Builder().url(baseUrl() + "v0/user/login")
        .post("""{"email":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType()))
        .build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }

/** Hands a signed-in user to the session, as the app's session object does with a stored user. */
fun UserAuthSession.login(signedIn: JsonObject, email: String) = login(
    signedIn.get("user_id").asString, signedIn.get("jwtToken").asString, signedIn.get("accessToken").asString,
    signedIn.get("refreshToken").asString, null, email
)
