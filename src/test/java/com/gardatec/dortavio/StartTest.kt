package com.gardatec.dortavio

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.view.screens.CarouselActivity
import com.gardatec.dortavio.view.screens.SplashActivity
import dortavio.feature.authentication.installMemoryKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.RestServer

/**
 * The app's start: the manifest's DortaVioApp starts through its Hilt component and the launcher
 * SplashActivity, signed out, goes on to the carousel.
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

    @Test
    fun signedOutStartGoesToTheCarousel() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        assertSame(app, DortaVioApp.appContext)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("channel1"))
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
        assertEquals(CarouselActivity::class.java.name, next?.component?.className)
    }
}
