package com.gardatec.dortavio.notifications

import alert.feed.Incident
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.DefaultNotificationsState
import com.gardatec.dortavio.notifications.presentation.NotificationsAdapter
import com.gardatec.dortavio.notifications.presentation.NotificationsViewModel
import com.gardatec.dortavio.notifications.presentation.OnConfirmDeleteNotification
import com.gardatec.dortavio.notifications.presentation.OnDeleteNotification
import com.gardatec.dortavio.notifications.presentation.OnTabChanged
import com.gardatec.dortavio.notifications.presentation.ShowDeleteConfirmation
import com.gardatec.dortavio.notifications.presentation.TAB
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import standin.viewModel

/** Notifications feed: the user's incident reports are listed under their day, the tabs filter them, and a confirmed delete removes one from the feed and the server. */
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

    @Test
    fun incidentReportsAreListedByDayFilteredAndDeleted() {
        server.addUser("kim@example.com", "secret1")
        val older = server.addIncident("kim@example.com", report("2026-03-01T12:00:00Z"))
        val newer = server.addIncident("kim@example.com", report("2026-03-02T12:00:00Z"))
        val context = ApplicationProvider.getApplicationContext<Context>()
        server.signInToApp("kim@example.com", "secret1")
        val feed = startedApp().viewModel<NotificationsViewModel>()
        fun <T> await(read: () -> T?): T {
            repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(10) }
            throw AssertionError("nothing came")
        }
        fun shown(count: Int) = await { feed.viewState.value.filteredList.map { it.id }.takeIf { it.size == count } }

        // One header a day, the latest day first.
        assertEquals(listOf("2026-03-02", newer, "2026-03-01", older), shown(4))
        feed.onEvent(OnTabChanged(TAB.ALERTS))
        assertEquals(emptyList<String>(), shown(0))
        feed.onEvent(OnTabChanged(TAB.INCIDENTS))
        assertEquals(listOf("2026-03-02", newer, "2026-03-01", older), shown(4))

        // The rows: each day's header, then the report with its vehicle, not sent yet.
        val rows = NotificationsAdapter({}, { _, _ -> }, {})
        rows.submitList(feed.viewState.value.filteredList)
        await { rows.itemCount.takeIf { it == 4 } }
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        fun bound(position: Int) = rows.onCreateViewHolder(parent, rows.getItemViewType(position)).also { rows.onBindViewHolder(it, position) }.itemView
        assertEquals("Mar 2, 2026", (bound(0) as TextView).text.toString())
        val row = bound(1)
        assertEquals(listOf(context.getString(R.string.incident_report), "Mine", context.getString(R.string.notifications_not_sent_title)),
            listOf(R.id.title, R.id.description, R.id.tvStatus).map { row.findViewById<TextView>(it)!!.text.toString() })

        // An incident report is deleted only once the user confirms it.
        val incident = feed.viewState.value.filteredList.first { it.id == older } as Incident
        feed.onEvent(OnDeleteNotification(incident))
        assertTrue(await { feed.viewEffect.value } is ShowDeleteConfirmation)
        assertEquals(4, feed.viewState.value.filteredList.size)
        feed.clearViewEffect()
        feed.onEvent(OnConfirmDeleteNotification(incident))
        assertTrue(await { feed.viewEffect.value } is DefaultNotificationsState)
        assertEquals(listOf("2026-03-02", newer), shown(2))
        assertEquals(listOf(newer), server.incidentIds("kim@example.com"))
    }
}
