package dortavio.feature.emergency

import android.app.Application
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import dortavio.core.common.network.ResultState
import dortavio.core.common.network.util.NetworkMonitor
import dortavio.feature.emergency.domain.usecase.SendMaydayIncidentUseCase
import dortavio.feature.emergency.domain.usecase.AddEmergencyContactUseCase
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase
import dortavio.feature.emergency.domain.usecase.GetPhoneBookContactUseCase
import dortavio.feature.emergency.presentation.events.EmergencyContactDetailsFormEvents
import dortavio.feature.emergency.presentation.model.EmergencyContactEvent
import dortavio.feature.emergency.presentation.viewmodel.EmergencyContactDetailsViewModel
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidateMobilePhone
import dortavio.core.ui.usecase.validators.utils.AndroidMailMatcher
import dortavio.core.ui.usecase.validators.utils.GooglePhoneMatcher
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.toList
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import androidx.test.core.app.ApplicationProvider
import app.network.DatabaseProvider
import com.google.gson.JsonParser
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.FailureType
import dortavio.feature.emergency.data.local.services.PhoneBookDataSource
import dortavio.feature.emergency.data.remote.EmergencyApi
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.QuietAuthHandler
import standin.RestServer
import standin.login
import standin.signIn

/** Emergency: "my info" and the contact saved reach the server and a refresh stores their copy locally; a MayDay sends the location. */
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
            val session = UserAuthSession()
            val repository = EmergencyRepositoryImpl(
                session, api, api, database.emergencyDao, PhoneBookDataSource(context.contentResolver), QuietAuthHandler
            )
            val myInfo = EmergencyMyInfo("Bob", "Stone", "bob@example.com", "1", "5550100", "A+", "pollen", null)

            // Signed out, nothing is sent and nothing is stored.
            val signedOut = runCatching { repository.updateMyEmergencyInfo(myInfo) }.exceptionOrNull()
            assertTrue(signedOut is FailureType.Unauthorized)
            assertNull(repository.fetchAllEmergencyInfo().first())

            // Signed in the way AppSession hands a stored user to the session.
            val login = server.signIn("bob@example.com", "secret1")
            session.login(login, "bob@example.com")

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

    @Test
    fun mayDaySendsTheLocationOnlyWhenOnline() = runBlocking {
        RestServer.start().use { server ->
            server.addUser("liv@example.com", "secret1")
            val context = ApplicationProvider.getApplicationContext<Application>()
            val database = DatabaseProvider.buildDatabase(context)
            val api = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(EmergencyApi::class.java)
            val session = UserAuthSession()
            val login = server.signIn("liv@example.com", "secret1")
            session.login(login, "liv@example.com")
            val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
            val mayDay = SendMaydayIncidentUseCase(
                EmergencyRepositoryImpl(session, api, api, database.emergencyDao, PhoneBookDataSource(context.contentResolver), QuietAuthHandler),
                NetworkMonitor(connectivity)
            )
            val location = Location("gps").apply { latitude = 40.41678; longitude = -3.70379 }
            fun sent() = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/sos/send")
                .header("Authorization", login.get("jwtToken").asString).build()).execute()
                .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("data") as com.google.gson.JsonElement? }

            shadowOf(connectivity).setActiveNetworkInfo(null)
            assertEquals(ResultState.Failure(FailureType.Network), mayDay(location).toList().last())
            assertTrue(sent()?.isJsonNull ?: true)

            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            assertEquals(ResultState.Success(Unit), mayDay(location).toList().last())
            val incident = sent()!!.asJsonObject
            assertEquals("40.4168", incident.get("lat").asString)
            assertEquals("-3.7038", incident.get("lng").asString)
            database.close()
        }
    }

    @Test
    fun savedContactIsShownAgainAfterARefreshIntoAFreshDatabase() = runBlocking {
        RestServer.start().use { server ->
            server.addUser("kim@example.com", "secret1")
            val context = ApplicationProvider.getApplicationContext<Application>()
            val api = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(EmergencyApi::class.java)
            val session = UserAuthSession().apply { login(server.signIn("kim@example.com", "secret1"), "kim@example.com") }
            fun install() = DatabaseProvider.buildDatabase(context).let { database ->
                database to EmergencyRepositoryImpl(session, api, api, database.emergencyDao,
                    PhoneBookDataSource(context.contentResolver), QuietAuthHandler)
            }
            fun contactForm(repository: EmergencyRepositoryImpl) = EmergencyContactDetailsViewModel(
                GetAllEmergencyInfoUseCase(repository), AddEmergencyContactUseCase(repository),
                GetPhoneBookContactUseCase(repository), ValidateMobilePhone(GooglePhoneMatcher()), ValidateMail(AndroidMailMatcher())
            )
            fun <T> await(read: () -> T?): T {
                repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(10) }
                throw AssertionError("nothing came")
            }

            val (first, repository) = install()
            repository.refreshEmergencyInfo()
            val form = contactForm(repository)
            await { form.eventState.value as? EmergencyContactEvent.DataReceived }
            form.onEvent(EmergencyContactDetailsFormEvents.NameChanged("Ada"))
            form.onEvent(EmergencyContactDetailsFormEvents.MobilePhoneChanged("14155550123", "+14155550123", false))
            form.onEvent(EmergencyContactDetailsFormEvents.EmailChanged("ada@example.com"))
            form.onEvent(EmergencyContactDetailsFormEvents.SaveContactEvent)
            // Once the server has it, the contact is stored locally and the form shows it as read back.
            await { form.viewState.value.takeIf { it.isInitialSetup && it.contact.firstName == "Ada" } }
            first.close()
            context.deleteDatabase("smart_sight_database")

            // Another phone: an empty database until the server's copy is fetched.
            val (second, fresh) = install()
            fresh.refreshEmergencyInfo()
            val shown = contactForm(fresh)
            val contact = await { shown.viewState.value.contact.takeIf { it.firstName.isNotEmpty() } }
            assertEquals("ada@example.com", contact.email)
            assertEquals("+14155550123", contact.phoneNumber)
            assertTrue(!shown.viewState.value.showMaydayWarning)
            second.close()
        }
    }
}
