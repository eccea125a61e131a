package com.gardatec.alerts

import alert.feed.Alert2
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.gardatec.alerts.data.utils.RadarAlerts
import com.gardatec.dortavio.notifications.domain.usecase.AlertsDependencies
import dortavio.core.common.network.util.NetworkStatusMonitor
import kotlinx.datetime.LocalDateTime
import com.gardatec.alerts.data.holder.ConnectedDevicesHolder
import com.gardatec.alerts.data.model.ScoutAlert
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.alerts.data.remote.AlertsApi
import com.gardatec.alerts.data.repository.AlertsRepositoryImpl
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.FailureType
import dortavio.core.common.config.ConfigRepo
import dortavio.core.common.data.CommonData
import dortavio.core.common.network.ResultState
import dortavio.core.common.utils.AidHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.QuietAuthHandler
import standin.RestServer
import standin.login
import standin.signIn

/** Scout alerts: a reported alert is listed to drivers near it only, and a vote from the feed verifies it (offline it is not sent). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScoutAlertsTest {

    @Test
    fun reportedScoutIsListedNearbyOnlyAndAnUpVoteFromTheFeedVerifiesIt() = runBlocking {
        RestServer.start().use { server ->
            server.addUser("sam@example.com", "secret1")
            val api = Retrofit.Builder().baseUrl(server.baseUrl() + "api/1_0/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(AlertsApi::class.java)
            val aid = object : AidHolder {
                override val aid = "aid-1"
                override val email = "sam@example.com"
                override val password = ""
                override val userId = ""
            }
            val devices = object : ConnectedDevicesHolder {
                override fun getDevices() = "Detector1"
            }
            val session = UserAuthSession()
            val alerts = AlertsRepositoryImpl(api, api, session, aid, CommonData(), QuietAuthHandler, ConfigRepo(), devices)

            assertEquals(ResultState.Failure(FailureType.Unauthorized),
                alerts.addScoutAlert(48.1374, 11.5755, ScoutAlertType.STATIONARY_POLICE))

            val login = server.signIn("sam@example.com", "secret1")
            session.login(login, "sam@example.com")

            val added = (alerts.addScoutAlert(48.1374, 11.5755, ScoutAlertType.STATIONARY_POLICE)
                    as ResultState.Success<ScoutAlert>).data
            assertEquals(ScoutAlertType.STATIONARY_POLICE, added.type)
            assertEquals(48.1374, added.coordinates.single().lat, 1e-6)
            assertTrue(added.verified == false)

            val nearby = (alerts.getScoutAlerts(48.1400, 11.5800, false) as ResultState.Success).data
            assertEquals(listOf(added.id), nearby.map { it.id })
            val faraway = (alerts.getScoutAlerts(52.5200, 13.4050, false) as ResultState.Success).data
            assertTrue(faraway.isEmpty())

            val context = ApplicationProvider.getApplicationContext<Context>()
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val location = Location("").apply { latitude = 48.1374; longitude = 11.5755 }
            val feedAlert = Alert2(added.id, LocalDateTime(2026, 1, 1, 8, 0), 0, added.type.name, 0,
                RadarAlerts.SHAREDALERT.value.toString(), "", location, 0, null, 0, "", null, false)
            val feedVote = AlertsDependencies(alerts, NetworkStatusMonitor(connectivity))
            assertEquals(ResultState.Failure(FailureType.Network), feedVote(feedAlert, true))
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
                .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            assertEquals(ResultState.Success(true), feedVote(feedAlert, true))
            val listed = (alerts.getScoutAlerts(48.1400, 11.5800, false) as ResultState.Success).data
            assertTrue(listed.single().verified == true)
        }
    }
}
