package dortavio.feature.emergency

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.network.DatabaseProvider
import com.google.gson.JsonParser
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.FailureType
import dortavio.core.common.model.LogoutType
import dortavio.core.common.model.TokensInfo
import dortavio.feature.emergency.data.local.services.PhoneBookDataSource
import dortavio.feature.emergency.data.remote.EmergencyApi
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.RestServer

/** Emergency "my info": what the user saves reaches the server, and a refresh stores the server's copy locally. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmergencyInfoTest {

    @Test
    fun savedMyInfoComesBackThroughARefreshAndNeedsASession() = runBlocking {
        RestServer.start().use { server ->
            server.addUser("bob@example.com", "secret1")
            val context = ApplicationProvider.getApplicationContext<Application>()
            val database = DatabaseProvider.buildDatabase(context)
            val api = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(EmergencyApi::class.java)
            val authHandler = object : AuthHandler {
                override fun getFirebaseToken() = emptyFlow<String>()
                override fun saveAppId(appId: String) {}
                override fun saveUserInformation(tokensInfo: TokensInfo, email: String) {}
                override suspend fun clearLogout() {}
                override fun logout(logoutType: LogoutType) {}
                override fun initSession() {}
                override fun isUserAuthenticated() = false
            }
            val session = UserAuthSession()
            val repository = EmergencyRepositoryImpl(
                session, api, api, database.emergencyDao, PhoneBookDataSource(context.contentResolver), authHandler
            )
            val myInfo = EmergencyMyInfo("Bob", "Stone", "bob@example.com", "1", "5550100", "A+", "pollen", null)

            // Signed out, nothing is sent and nothing is stored.
            val signedOut = runCatching { repository.updateMyEmergencyInfo(myInfo) }.exceptionOrNull()
            assertTrue(signedOut is FailureType.Unauthorized)
            assertNull(repository.fetchAllEmergencyInfo().first())

            // Signed in the way AppSession hands a stored user to the session.
            val login = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v0/user/login")
                .post("""{"email":"bob@example.com","password":"secret1"}""".toRequestBody("application/json".toMediaType()))
                .build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
            session.login(login.get("user_id").asString, login.get("jwtToken").asString, login.get("accessToken").asString,
                login.get("refreshToken").asString, null, "bob@example.com")

            repository.updateMyEmergencyInfo(myInfo)
            val refreshed = repository.refreshEmergencyInfo()
            assertEquals("Bob", refreshed.myInfo!!.firstName)
            assertEquals("A+", refreshed.myInfo!!.bloodType)
            val stored = repository.fetchAllEmergencyInfo().first()!!.myInfo!!
            assertEquals("Stone", stored.lastName)
            assertEquals("pollen", stored.allergies)
            database.close()
        }
    }
}
