package dortavio.feature.emergency

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.IncidentFormBinding
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.DortaVioApp
import com.google.gson.JsonParser
import dortavio.feature.authentication.installMemoryKeyStore
import dortavio.feature.emergency.presentation.details.IncidentReportDetailsActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.login
import standin.signIn

/** The emergency screens of the started app, signed in: an incident report opens with its details and is sent. */
@RunWith(RobolectricTestRunner::class)
class EmergencyScreensTest {
    companion object {
        private lateinit var server: RestServer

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

    /** Signed out, as the app's logout does: AppSession outlives the app in this JVM. */
    @After
    fun signOut() {
        AppSession.clearSession()
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); read()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("nothing came")
    }

    private fun signedIn(email: String): DortaVioApp {
        server.addUser(email, "secret1")
        return ApplicationProvider.getApplicationContext<DortaVioApp>().also { it.userAuthSession.login(server.signIn(email, "secret1"), email) }
    }

    @Test
    fun incidentReportOpensWithItsDetailsAndIsSent() {
        val app = signedIn("kim@example.com")
        val reportId = server.addIncident("kim@example.com", JsonParser.parseString("""{"report_type":"collision",
            "start_at":"2026-03-01T08:30:00Z","status":"new","vehicle":{"alias":"Mine","vehicle_model":"Golf","vehicle_make":"VW"},
            "event_data":[{"sensor":{"latitude":48.1374,"longitude":11.5755,"speed":{"value":"42","unit":"km/h"},"direction":90}}]}""").asJsonObject)
        // As the notifications feed opens a report.
        val intent = Intent(app, IncidentReportDetailsActivity::class.java).putExtra("REPORT_ID", reportId)
        val screen = Robolectric.buildActivity(IncidentReportDetailsActivity::class.java, intent).setup().get()
        val form = IncidentFormBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        await { form.vehicleNickname.text.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Mine", "VW Golf", "42 km/h"), listOf(form.vehicleNickname, form.vehicleMakeAndModel, form.tvSpeed).map { it.text.toString() })

        form.emailInput.setText("claims@insurer.example")
        form.buttonSave.performClick()
        assertEquals(reportId, await { shadowOf(screen).resultIntent?.getStringExtra("REPORT_ID") })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
