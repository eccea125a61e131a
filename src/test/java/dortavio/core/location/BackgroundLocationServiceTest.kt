package dortavio.core.location

import android.content.Intent
import dortavio.core.location.presentation.BackgroundLocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.startAppHosts
import standin.stopAppHosts

/**
 * The manifest's background location service, started as Android starts it for ACTION_START, is injected through the
 * app's Hilt component and runs in the foreground with its location notification; ACTION_STOP stops it.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundLocationServiceTest {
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

    @Test
    fun startedItRunsInTheForegroundAndStopsOnRequest() {
        val start = Intent(RuntimeEnvironment.getApplication(), BackgroundLocationService::class.java)
            .setAction(BackgroundLocationService.ACTION_START)
        val controller = Robolectric.buildService(BackgroundLocationService::class.java, start).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertNotNull(service.lastForegroundNotification)
        assertEquals(BackgroundLocationService.NOTIFICATION_ID, service.lastForegroundNotificationId)

        controller.withIntent(Intent(start).setAction(BackgroundLocationService.ACTION_STOP)).startCommand(0, 2)
        assertEquals(true, service.isStoppedBySelf)
    }
}
