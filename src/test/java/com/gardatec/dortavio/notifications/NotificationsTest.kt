package com.gardatec.dortavio.notifications

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.NotificationsFragment
import com.gardatec.dortavio.remote.RemoteSecurityEventFragment2
import com.gardatec.dortavio.view.screens.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import dortavio.feature.emergency.presentation.details.IncidentReportDetailsActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import java.util.concurrent.TimeUnit

/**
 * The events feed, opened from the drawer of the started app signed in: it shows the user's incident reports under their
 * day, latest first, and the camera's security notifications; the tabs filter the rows, a report's row opens its report,
 * a security notification's row its event screen, and a swiped report is deleted from the feed and the server only once
 * confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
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

    private fun report(startAt: String) = JsonParser.parseString("""{"report_type":"collision","start_at":"$startAt","status":"new",
        "vehicle":{"alias":"Mine"},"event_data":[],"addresses":[]}""").asJsonObject

    private fun <T> await(read: () -> T?): T {
        repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    /** Signs [email] in, with its camera's security notifications on the server, and opens the drawer's events feed. */
    private fun openFeed(email: String, vararg security: String): Pair<MainActivity, View> {
        val signedIn = server.signInToApp(email, "secret1")
        // As the sign-in screen keeps it: the main screen signs out a user with no stored password.
        startedApp().provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v2/mode/user/notifications/")
            .header("Authorization", signedIn.get("jwtToken").asString)
            .post(security.joinToString(",", "[", "]").toRequestBody("application/json".toMediaType())).build()).execute().close()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val events = main.getString(R.string.sidemenu_notification_title)
        (await { texts(main.window.decorView).firstOrNull { it.text.toString() == events } }.parent as View).performClick()
        val feed = await { main.supportFragmentManager.findFragmentById(R.id.main_container) as? NotificationsFragment }
        return main to await { feed.view }
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows the feed shows: a day's header, or a row's title, description and status. */
    private fun shownRows(screen: View): List<List<String>> {
        val list = screen.findViewById<RecyclerView>(R.id.content)!!
        if (list.visibility != View.VISIBLE) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            if (row is TextView) listOf(row.text.toString())
            else listOf(R.id.title, R.id.description, R.id.tvStatus).mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }
        }
    }

    private fun selectTab(screen: View, index: Int) {
        screen.findViewById<TabLayout>(R.id.notification_tabs)!!.getTabAt(index)!!.view.performClick()
    }

    @Test
    fun incidentReportsAreShownByDayFilteredOpenedAndDeleted() {
        server.addUser("kim@example.com", "secret1")
        val older = server.addIncident("kim@example.com", report("2026-03-01T12:00:00Z"))
        val newer = server.addIncident("kim@example.com", report("2026-03-02T12:00:00Z"))
        val (main, screen) = openFeed("kim@example.com")

        // One header a day, the latest day first; each report with its vehicle, not sent yet.
        val report = listOf(main.getString(R.string.incident_report), "Mine", main.getString(R.string.notifications_not_sent_title))
        val byDay = listOf(listOf("Mar 2, 2026"), report, listOf("Mar 1, 2026"), report)
        assertEquals(byDay, await { shownRows(screen).takeIf { it.size == 4 } })
        assertEquals(listOf(R.string.notifications_all_section_title, R.string.notifications_security_section_title,
            R.string.notifications_incidents_section_title, R.string.notifications_alerts_section_title).map(main::getString),
            (0..3).map { screen.findViewById<TabLayout>(R.id.notification_tabs)!!.getTabAt(it)!!.text.toString() })

        // The alerts tab has none and says so; the incidents tab shows the reports again.
        selectTab(screen, 3)
        await { shownRows(screen).takeIf { it.isEmpty() } }
        assertEquals(View.VISIBLE, screen.findViewById<TextView>(R.id.empty_label)!!.visibility)
        assertEquals(main.getString(R.string.notifications_empty_title), screen.findViewById<TextView>(R.id.empty_label)!!.text.toString())
        selectTab(screen, 2)
        assertEquals(byDay, await { shownRows(screen).takeIf { it.size == 4 } })

        // A report's row opens its report.
        val list = screen.findViewById<RecyclerView>(R.id.content)!!
        list.getChildAt(1).performClick()
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(IncidentReportDetailsActivity::class.java.name to newer, opened.component?.className to opened.getStringExtra("REPORT_ID"))

        // The older report swiped away is deleted only once the user confirms it.
        swipeLeft(list, list.getChildAt(3))
        val confirm = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(4, shownRows(screen).size)
        texts(confirm.window!!.decorView).first { it.text.toString() == main.getString(R.string.main_delete_button_title) }.performClick()
        assertEquals(listOf(listOf("Mar 2, 2026"), report), await { shownRows(screen).takeIf { it.size == 2 } })
        assertEquals(listOf(newer), server.incidentIds("kim@example.com"))
    }

    @Test
    fun securityNotificationOpensItsEventScreen() {
        server.addUser("lee@example.com", "secret1")
        val (main, screen) = openFeed("lee@example.com", """{"id":"n1","createdAt":"2026-03-03T10:00:00Z","title":"Parking",
            "body":"Someone touched the car","deviceSerial":"S1","latitude":"40.0","longitude":"-74.0","mode":"ParkingModeEvent","vehicleId":"1"}""")

        selectTab(screen, 1)
        val row = await { shownRows(screen).takeIf { it.size == 2 } }[1]
        assertEquals(listOf("Parking", "Someone touched the car"), row)
        screen.findViewById<RecyclerView>(R.id.content)!!.getChildAt(1).performClick()

        // The event's screen names its kind, with the button to watch the camera live.
        val event = await { main.supportFragmentManager.findFragmentById(R.id.main_container) as? RemoteSecurityEventFragment2 }
        val eventView = await { event.view }
        assertEquals(main.getString(R.string.notification_title_parking), eventView.findViewById<TextView>(R.id.tvEventName)!!.text.toString())
        assertEquals(View.VISIBLE, eventView.findViewById<View>(R.id.buttonStartRemoteLiveView)!!.visibility)
    }

    /** A finger dragging the row to the left across most of the list's width. */
    private fun swipeLeft(list: RecyclerView, row: View) {
        val y = row.top + row.height / 2f
        val start = list.width - 10f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, at: Long) {
            val event = MotionEvent.obtain(down, at, action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, start, down)
        (1..10).forEach { step -> send(MotionEvent.ACTION_MOVE, start - step * list.width * 0.08f, down + step * 16L) }
        send(MotionEvent.ACTION_UP, start - list.width * 0.8f, down + 200)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }
}
