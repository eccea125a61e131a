package com.gardatec.maps

import android.location.Location
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RestServer
import standin.forgetSignedInUser
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * Trip location sharing, on in the remote configuration and in the user's settings: the home map's driver fixes go to
 * the server in batches as the alerts refresh; the first batch starts a trip, and the next ones, as the driver goes
 * on, are sent in that trip.
 */
@RunWith(RobolectricTestRunner::class)
class TripSharingTest {
    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun hosts() {
            server = startAppHosts()
            // As the config server answers the app's fetch: alerts refreshed each second, every fix shared at once.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("AppDeprecationConfig" to "{}",
                "LoadAlertsInterval" to """{"loadAlertsIntervalSeconds":1}""", "LoadSpeedLimitInterval" to "{}",
                "CustomLoggingEvents" to "{}", "BluetoothScanInterval" to "{}",
                "LiveLocationRequests" to """{"enabled":true,"intervalSeconds":0,"collectIntervalSeconds":0}"""))
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
            server.stopAppHosts()
        }
    }

    @After
    fun signOut() {
        forgetSignedInUser()
        startedApp().provideLocationHolderProvider.get().updateLocation(null)
    }

    private fun driver(step: Int) = Location("gps").apply { latitude = 48.1374 + step * 0.001; longitude = 11.5755 }

    @Test
    fun tripSharingGoesOnAfterItsFirstBatch() {
        // The user's location tracking setting, as the app settings' switch saves it.
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        startedApp().providePreferencesHelperProvider.get()
            .saveValuesInSharedPreference(app.getString(R.string.key_enable_location_tracking), true, false)
        server.openHomeMap("tia@example.com", driver(0))
        fun shared(step: Int) = server.locationBatches("tia@example.com").takeIf { batches ->
            batches.any { batch -> batch.getAsJsonArray("locations").any { it.asJsonObject.get("latitude").asDouble == driver(step).latitude } } }
        // The driver goes on: each fix is shared with a next refresh.
        for (step in 1..3) {
            startedApp().provideLocationHolderProvider.get().updateLocation(driver(step), false)
            await { shared(step) }
        }
        val batches = server.locationBatches("tia@example.com")
        assertTrue(batches.size >= 3 && batches.first().get("tripId")?.isJsonNull ?: true)
        // The first batch started a trip: each later one goes on in it.
        val trip = batches[1].get("tripId").asString
        assertTrue(batches.drop(1).all { it.get("tripId").asString == trip })
    }
}
