package com.gardatec.dortavio.notifications

import alert.feed.Incident
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.network.DatabaseProvider
import com.gardatec.dortavio.R
import com.gardatec.alerts.data.repository.AlertsDBLocalRepositoryImpl
import com.gardatec.alerts.domain.repository.AlertsRepository
import com.gardatec.dortavio.notifications.data.NotificationRepositoryImpl
import com.gardatec.dortavio.notifications.data.remote.DeviceNotificationApi
import com.gardatec.dortavio.notifications.domain.usecase.AlertSourcesHolder
import com.gardatec.dortavio.notifications.domain.usecase.AlertsDependencies
import com.gardatec.dortavio.notifications.domain.usecase.NotificationDependencies
import com.gardatec.dortavio.notifications.presentation.DefaultNotificationsState
import com.gardatec.dortavio.notifications.presentation.NotificationsAdapter
import com.gardatec.dortavio.notifications.presentation.NotificationsViewModel
import com.gardatec.dortavio.notifications.presentation.OnConfirmDeleteNotification
import com.gardatec.dortavio.notifications.presentation.OnDeleteNotification
import com.gardatec.dortavio.notifications.presentation.OnTabChanged
import com.gardatec.dortavio.notifications.presentation.ShowDeleteConfirmation
import com.gardatec.dortavio.notifications.presentation.TAB
import com.google.gson.JsonParser
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.network.util.NetworkStatusMonitor
import dortavio.feature.challenges.data.repository.ChallengesRepository
import dortavio.feature.challenges.data.usecase.CountPlacedAlertUseCase
import dortavio.feature.challenges.data.usecase.CountVoteUseCase
import dortavio.feature.emergency.data.local.services.PhoneBookDataSource
import dortavio.feature.emergency.data.remote.EmergencyApi
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl
import dortavio.feature.emergency.domain.usecase.ReportUseCase
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.QuietAuthHandler
import standin.RestServer
import standin.login
import standin.signIn

/** Notifications feed: the user's incident reports are listed under their day, the tabs filter them, and a confirmed delete removes one from the feed and the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsTest {
    private fun report(startAt: String) = JsonParser.parseString("""{"report_type":"collision","start_at":"$startAt","status":"new",
        "vehicle":{"alias":"Mine"},"event_data":[],"addresses":[]}""").asJsonObject

    @Test
    fun incidentReportsAreListedByDayFilteredAndDeleted() {
        RestServer.start().use { server ->
            server.addUser("kim@example.com", "secret1")
            val older = server.addIncident("kim@example.com", report("2026-03-01T12:00:00Z"))
            val newer = server.addIncident("kim@example.com", report("2026-03-02T12:00:00Z"))
            val context = ApplicationProvider.getApplicationContext<Application>()
            val database = DatabaseProvider.buildDatabase(context)
            val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            val emergencyApi = retrofit.create(EmergencyApi::class.java)
            val session = UserAuthSession()
            session.login(server.signIn("kim@example.com", "secret1"), "kim@example.com")
            val emergency = EmergencyRepositoryImpl(session, emergencyApi, emergencyApi, database.emergencyDao, PhoneBookDataSource(context.contentResolver), QuietAuthHandler)
            val notifications = NotificationRepositoryImpl(session, retrofit.create(DeviceNotificationApi::class.java), database.alertsDao, QuietAuthHandler)
            val alerts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AlertsRepository::class.java)) { _, _, _ -> null } as AlertsRepository
            val challenges = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChallengesRepository::class.java)) { _, _, _ -> null } as ChallengesRepository
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val feed = NotificationsViewModel(AlertSourcesHolder(notifications, emergency), AlertsDependencies(alerts, NetworkStatusMonitor(connectivity)),
                SavedStateHandle(), alerts, AlertsDBLocalRepositoryImpl(database.alertsDao), ReportUseCase(emergency),
                NotificationDependencies(notifications), CountVoteUseCase(challenges), CountPlacedAlertUseCase(challenges))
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
            database.close()
        }
    }
}
