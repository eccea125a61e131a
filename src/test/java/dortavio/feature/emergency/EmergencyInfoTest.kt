package dortavio.feature.emergency

import android.app.Activity
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.presentation.events.EmergencyContactDetailsFormEvents
import dortavio.feature.emergency.presentation.model.EmergencyContactEvent
import dortavio.feature.emergency.presentation.viewmodel.EmergencyContactDetailsViewModel
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.toList
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import dortavio.core.common.base.FailureType
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import com.gardatec.dortavio.ActivityComponentImpl
import com.gardatec.dortavio.ActivityRetainedComponentImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import standin.viewModel

/** Emergency: "my info" and the contact saved reach the server and a refresh stores their copy locally; a MayDay sends the location. */
@RunWith(RobolectricTestRunner::class)
class EmergencyInfoTest {
    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun hosts() {
            server = startAppHosts()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stopAppHosts()
    }

    @After
    fun signOut() = forgetSignedInUser()

    private fun <T> await(read: () -> T?): T {
        repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    @Test
    fun savedMyInfoComesBackThroughARefreshAndNeedsASession() = runBlocking {
        server.addUser("bob@example.com", "secret1")
        val repository = startedApp().getEmergencyRepository()
        val myInfo = EmergencyMyInfo("Bob", "Stone", "bob@example.com", "1", "5550100", "A+", "pollen", null)

        // Signed out, nothing is sent and nothing is stored.
        val signedOut = runCatching { repository.updateMyEmergencyInfo(myInfo) }.exceptionOrNull()
        assertTrue(signedOut is FailureType.Unauthorized)
        assertNull(repository.fetchAllEmergencyInfo().first())

        server.signInToApp("bob@example.com", "secret1")

        repository.updateMyEmergencyInfo(myInfo)
        val refreshed = repository.refreshEmergencyInfo()
        assertEquals("Bob", refreshed.myInfo!!.firstName)
        assertEquals("A+", refreshed.myInfo!!.bloodType)
        val stored = repository.fetchAllEmergencyInfo().first()!!.myInfo!!
        assertEquals("Stone", stored.lastName)
        assertEquals("pollen", stored.allergies)
    }

    @Test
    fun mayDaySendsTheLocationOnlyWhenOnline() = runBlocking {
        server.addUser("liv@example.com", "secret1")
        val login = server.signInToApp("liv@example.com", "secret1")
        val singleton = startedApp()
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        // As the MayDay screen's activity component builds it.
        val mayDay = ActivityComponentImpl(singleton, ActivityRetainedComponentImpl(singleton), Activity())
            .createEmergencyUseCaseWithRepository()
        val location = Location("gps").apply { latitude = 40.41678; longitude = -3.70379 }
        // The app sends a MayDay to its admin server (base path superadmin/).
        fun sent() = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "superadmin/v1/sos/send")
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
    }

    @Test
    fun savedContactIsShownAgainAfterARefreshIntoAFreshDatabase() = runBlocking {
        server.addUser("kim@example.com", "secret1")
        server.signInToApp("kim@example.com", "secret1")
        val singleton = startedApp()
        val repository = singleton.getEmergencyRepository()

        repository.refreshEmergencyInfo()
        val form = singleton.viewModel<EmergencyContactDetailsViewModel>()
        await { form.eventState.value as? EmergencyContactEvent.DataReceived }
        form.onEvent(EmergencyContactDetailsFormEvents.NameChanged("Ada"))
        form.onEvent(EmergencyContactDetailsFormEvents.MobilePhoneChanged("14155550123", "+14155550123", false))
        form.onEvent(EmergencyContactDetailsFormEvents.EmailChanged("ada@example.com"))
        form.onEvent(EmergencyContactDetailsFormEvents.SaveContactEvent)
        // Once the server has it, the contact is stored locally and the form shows it as read back.
        await { form.viewState.value.takeIf { it.isInitialSetup && it.contact.firstName == "Ada" } }

        // Another phone: no emergency data on it until the server's copy is fetched.
        singleton.provideEmergencyDaoProvider.get().deleteEmergencyInfo()
        assertNull(repository.fetchAllEmergencyInfo().first())
        repository.refreshEmergencyInfo()
        val shown = singleton.viewModel<EmergencyContactDetailsViewModel>()
        val contact = await { shown.viewState.value.contact.takeIf { it.firstName.isNotEmpty() } }
        assertEquals("ada@example.com", contact.email)
        assertEquals("+14155550123", contact.phoneNumber)
        assertTrue(!shown.viewState.value.showMaydayWarning)
    }
}
