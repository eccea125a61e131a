package com.gardatec.alerts

import alert.feed.Alert2
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.gardatec.alerts.data.utils.RadarAlerts
import kotlinx.datetime.LocalDateTime
import com.gardatec.alerts.data.model.ScoutAlert
import com.gardatec.alerts.data.model.ScoutAlertType
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import standin.viewModelScope

/** Scout alerts: a reported alert is listed to drivers near it only, and a vote from the feed verifies it (offline it is not sent). */
@RunWith(RobolectricTestRunner::class)
class ScoutAlertsTest {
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

    @Test
    fun reportedScoutIsListedNearbyOnlyAndAnUpVoteFromTheFeedVerifiesIt() = runBlocking {
        server.addUser("sam@example.com", "secret1")
        val alerts = startedApp().bindAlertsRepositoryProvider.get()

        assertEquals(ResultState.Failure(FailureType.Unauthorized),
            alerts.addScoutAlert(48.1374, 11.5755, ScoutAlertType.STATIONARY_POLICE))

        server.signInToApp("sam@example.com", "secret1")

        val added = (alerts.addScoutAlert(48.1374, 11.5755, ScoutAlertType.STATIONARY_POLICE)
                as ResultState.Success<ScoutAlert>).data
        assertEquals(ScoutAlertType.STATIONARY_POLICE, added.type)
        assertEquals(48.1374, added.coordinates.single().lat, 1e-6)
        assertTrue(added.verified == false)

        val nearby = (alerts.getScoutAlerts(48.1400, 11.5800, false) as ResultState.Success).data
        assertEquals(listOf(added.id), nearby.map { it.id })
        val faraway = (alerts.getScoutAlerts(52.5200, 13.4050, false) as ResultState.Success).data
        assertTrue(faraway.isEmpty())

        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val location = Location("").apply { latitude = 48.1374; longitude = 11.5755 }
        val feedAlert = Alert2(added.id, LocalDateTime(2026, 1, 1, 8, 0), 0, added.type.name, 0,
            RadarAlerts.SHAREDALERT.value.toString(), "", location, 0, null, 0, "", null, false)
        val feedVote = startedApp().viewModelScope().createAlertsUseCase()
        assertEquals(ResultState.Failure(FailureType.Network), feedVote(feedAlert, true))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        assertEquals(ResultState.Success(true), feedVote(feedAlert, true))
        val listed = (alerts.getScoutAlerts(48.1400, 11.5800, false) as ResultState.Success).data
        assertTrue(listed.single().verified == true)
    }
}
