package com.gardatec.dortavio

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.model.AuthResponse2
import com.gardatec.dortavio.view.screens.CarouselActivity
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.SplashActivity
import com.gardatec.maps.presentation.fragments.MapViewFragment
import dortavio.feature.authentication.installMemoryKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.RestServer
import standin.signIn

/**
 * The app's start: the manifest's DortaVioApp starts through its Hilt component and the launcher
 * SplashActivity, signed out, goes on to the carousel; signed in with a set-up device, to MainActivity and its map.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private lateinit var server: RestServer

        /** Before the app starts: its Cipher needs an AndroidKeyStore, its REST clients the stand-in server. */
        @BeforeClass
        @JvmStatic
        fun hosts() {
            installMemoryKeyStore()
            server = RestServer.start()
            System.setProperty(RestServer.HOST_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty(RestServer.HOST_PROPERTY)
            server.close()
        }
    }

    /** Tells the app that the phone is online, starts the splash and returns the intent of the screen it starts. */
    private fun startedScreen(app: DortaVioApp): Intent? {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertSame(splash, app.activityListenerHelper.currentActivity)
        // The splash's network receiver tells its view model that the phone is online.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        var next: Intent? = null
        val until = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            Thread.sleep(10)
        }
        return next
    }

    /** The session object outlives one app in this test JVM (a new process would start without it). */
    @After
    fun forgetUser() {
        AppSession.appPrefs = null
    }

    @Test
    fun signedOutStartGoesToTheCarousel() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        assertSame(app, DortaVioApp.appContext)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("channel1"))
        assertEquals(CarouselActivity::class.java.name, startedScreen(app)?.component?.className)
    }

    @Test
    fun signedInStartWithASetUpDeviceGoesToMainActivity() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        server.addUser("ana@example.com", "secret1")
        val login = server.signIn("ana@example.com", "secret1")
        // Signed in: the user is kept the way the app's session object stores a signed-in user.
        AppSession.setUser(AuthResponse2().apply {
            id = login.get("user_id").asString
            jwtToken = login.get("jwtToken").asString
            accessToken = login.get("accessToken").asString
            refreshToken = login.get("refreshToken").asString
            email = "ana@example.com"
        })
        val singleton = app.generatedComponent() as SingletonComponentImpl
        // The sign-in keeps the password encrypted; the main screen signs out a user without one.
        singleton.provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        // Set up: the end of onboarding records the device, as the component's onboarding use case does.
        runBlocking {
            ViewModelComponentImpl(singleton, ActivityRetainedComponentImpl(singleton), SavedStateHandle())
                .createVehicleSyncUseCase().registerDevice()
        }

        val next = startedScreen(app)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertFalse(main.isFinishing)
        // The home screen is the map.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.map_container) is MapViewFragment)
    }
}
