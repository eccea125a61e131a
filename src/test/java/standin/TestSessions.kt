package standin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import app.model.AuthResponse2
import com.gardatec.dortavio.ActivityRetainedComponentImpl
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.SingletonComponentImpl
import com.gardatec.dortavio.ViewModelComponentImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dortavio.core.common.auth.UserAuthSession
import dortavio.feature.authentication.installMemoryKeyStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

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

/** Before the app starts (a test class's @BeforeClass): its Cipher needs an AndroidKeyStore, its REST clients this stand-in. */
fun startAppHosts(): RestServer {
    installMemoryKeyStore()
    return RestServer.start().also { System.setProperty(RestServer.HOST_PROPERTY, it.baseUrl()) }
}

/** After the class: the next apps go to their environment's hosts again. */
fun RestServer.stopAppHosts() {
    System.clearProperty(RestServer.HOST_PROPERTY)
    close()
}

/** The singleton component of the app that the manifest's DortaVioApp started for this test. */
fun startedApp() = ApplicationProvider.getApplicationContext<DortaVioApp>().generatedComponent() as SingletonComponentImpl

/** A view model's component, as the app's Hilt view-model factory makes one for a screen's view model. */
fun SingletonComponentImpl.viewModelScope(handle: SavedStateHandle = SavedStateHandle()) =
    ViewModelComponentImpl(this, ActivityRetainedComponentImpl(this), handle)

/** The view model that the app's Hilt view-model factory gives a screen. */
inline fun <reified T : ViewModel> SingletonComponentImpl.viewModel(handle: SavedStateHandle = SavedStateHandle()) =
    viewModelScope(handle).hiltViewModelMap[T::class.java]!!.get() as T

/**
 * Signs a stand-in user in and keeps them as the app's session object stores a signed-in user. The session object
 * outlives one app in the test JVM (a new process would start without it): a test that signs in forgets the user
 * afterwards with [forgetSignedInUser].
 */
fun RestServer.signInToApp(email: String, password: String): JsonObject = signIn(email, password).also { login ->
    AppSession.setUser(AuthResponse2().apply {
        id = login.get("user_id").asString
        jwtToken = login.get("jwtToken").asString
        accessToken = login.get("accessToken").asString
        refreshToken = login.get("refreshToken").asString
        this.email = email
    })
}

fun forgetSignedInUser() {
    AppSession.appPrefs = null
}
