package com.gardatec.dortavio.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.model.NotificationMessage
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.NotificationsFragment
import com.gardatec.dortavio.utility.fcm.FCMIDListenerService
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.NotificationActivity
import com.gardatec.dortavio.view.screens.RouterActivity
import com.google.firebase.messaging.FirebaseMessagingService
import dortavio.feature.authentication.installMemoryKeyStore
import dortavio.feature.emergency.presentation.details.IncidentReportDetailsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer

/**
 * A push from the app's server: it is shown as a notification titled by its type that opens the
 * app, and an incident report (FNOL) push opens its report screen at once. In the running app, a
 * parking push's notification opens the events feed and an FNOL push's its report.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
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

    private val app by lazy { ApplicationProvider.getApplicationContext<DortaVioApp>() }

    private fun push(vararg data: Pair<String, String>): Notification {
        Robolectric.buildService(FCMIDListenerService::class.java, Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(bundleOf(*data)))
            .create().startCommand(0, 1)
        return shadowOf(app.getSystemService(NotificationManager::class.java)!!).getNotification(7878)
    }

    @Test
    fun pushIsShownAndAnIncidentReportOpensItsScreen() {

        val parking = push("type" to "ParkingModeEvent", "mode" to "parking", "date" to "2026-12-16T08:30:00Z")
        assertEquals(app.getString(R.string.notification_title_parking), parking.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Dec 16, 2026", parking.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val open = shadowOf(parking.contentIntent).savedIntent
        assertEquals(RouterActivity::class.java.name to "parking", open.component?.className to open.getStringExtra("mode"))
        assertNull(shadowOf(app).nextStartedActivity)

        val report = push("type" to "FNOL_REPORT", "report_id" to "42", "date" to "2026-12-15")
        assertEquals(app.getString(R.string.fnol_incident_report_title), report.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("42", shadowOf(report.contentIntent).savedIntent.getStringExtra("fnol"))
        val screen = shadowOf(app).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, screen.component?.className)
        val message = screen.getParcelableExtra<NotificationMessage>(FCMIDListenerService.MESSAGE_SERIALIZED)!!
        assertEquals("42" to "Dec 15, 2026", message.reportId to message.dateTime)
    }

    @Test
    fun aPushOfAnotherKindIsShownToo() {
        // A kind the app has no title of its own for, sent as data only.
        val other = push("type" to "NewFeature", "date" to "2026-12-17")
        assertEquals("Dec 17, 2026", other.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(RouterActivity::class.java.name, shadowOf(other.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun pushOpensItsScreenInTheRunningApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // A tap on the notification: RouterActivity hands the running MainActivity the push's extras.
        fun tap(notification: Notification) {
            Robolectric.buildActivity(RouterActivity::class.java, shadowOf(notification.contentIntent).savedIntent).create()
            val handedOn = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, handedOn.component?.className)
            main.newIntent(handedOn)
            shadowOf(Looper.getMainLooper()).idle()
        }

        tap(push("type" to "ParkingModeEvent", "mode" to "parking", "date" to "2026-12-16T08:30:00Z"))
        assertTrue(main.get().supportFragmentManager.findFragmentById(R.id.main_container) is NotificationsFragment)

        val report = push("type" to "FNOL_REPORT", "report_id" to "42", "date" to "2026-12-15")
        assertEquals(NotificationActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        tap(report)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(IncidentReportDetailsActivity::class.java.name to "42", opened.component?.className to opened.getStringExtra("REPORT_ID"))
    }
}
