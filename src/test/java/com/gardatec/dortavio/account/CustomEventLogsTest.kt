package com.gardatec.dortavio.account

import android.location.Location
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dortavio.customLogging.domain.model.EventType
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DrawerMenuItem
import com.gardatec.dortavio.view.screens.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.FusedLocation
import standin.RestServer
import standin.forgetSignedInUser
import standin.signIn
import standin.login
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * Custom event logs, turned on by the remote configuration: a drawer item opened in MainActivity is logged and
 * stored on the phone, and signing out from the account screen sends the stored events to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocation::class])
class CustomEventLogsTest {
    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun hosts() {
            server = startAppHosts()
            // As the config server answers the app's fetch: custom logging on, every event logged.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("AppDeprecationConfig" to "{}",
                "LoadAlertsInterval" to "{}", "LoadSpeedLimitInterval" to "{}", "CustomLoggingEvents" to """{"isLoggingEnabled":true}"""))
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
            server.stopAppHosts()
        }
    }

    /** The event flags are process-wide: the next apps in this JVM start with logging off, as a new process would. */
    @After
    fun logOff() {
        forgetSignedInUser()
        FusedLocation.location = null
        EventType::class.java.declaredClasses.mapNotNull { it.getField("INSTANCE").get(null) as? EventType }.forEach { it.isActive = false }
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    @Test
    fun aLoggedMenuOptionIsStoredAndSentOnSignOut() {
        server.addUser("lou@example.com", "secret1")
        val login = server.signIn("lou@example.com", "secret1")
        // The app's remote configuration fetch completes, as it does while the splash shows.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        AppSession.userAuthSession!!.login(login, "lou@example.com")
        val events = startedApp().bindCustomLoggingLocalRepositoryProvider.get()
        // The phone's fix, which a logged event waits for.
        FusedLocation.location = Location("fused").apply { latitude = 48.1374; longitude = 11.5755 }

        // The drawer's account item: the menu option is logged, then the account screen opens.
        val items = activity.findViewById<MaterialDrawerSliderView>(R.id.slider_layout)!!.getChildAt(1) as RecyclerView
        items.findViewHolderForAdapterPosition(DrawerMenuItem.ACCOUNT.ordinal)!!.itemView.performClick()
        val stored = await { runBlocking { events.getAllEvents() }.singleOrNull() }
        assertEquals(EventType.MainMenu.eventName, stored.eventType)
        assertEquals(DrawerMenuItem.ACCOUNT.customLoggingName, stored.eventValue)

        // Sign out, confirmed: the stored events go to the server first.
        await { activity.findViewById<View>(R.id.include_logout_button) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bottomButton)!!.performClick()
        val sent = await { server.appLogs().singleOrNull() }.getAsJsonArray("events").single().asJsonObject
        assertEquals(EventType.MainMenu.eventName, sent.get("eventName").asString)
        assertEquals(DrawerMenuItem.ACCOUNT.customLoggingName, sent.get("eventValue").asString)
        await { runBlocking { events.getAllEvents() }.takeIf { it.isEmpty() } }
        // Then the user is signed out.
        await { ApplicationProvider.getApplicationContext<DortaVioApp>().userAuthSession.takeUnless { it.isLoggedIn() } }
    }
}
