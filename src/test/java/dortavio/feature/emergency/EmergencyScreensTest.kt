package dortavio.feature.emergency

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.IncidentFormBinding
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.google.gson.JsonParser
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import dortavio.feature.authentication.installMemoryKeyStore
import dortavio.feature.emergency.databinding.FragmentEmergencyMyInfoDetailsBinding
import dortavio.feature.emergency.presentation.EmergencyActivityHolder
import dortavio.feature.emergency.presentation.details.EmergencyMyInfoDetailsFragment
import dortavio.feature.emergency.presentation.details.IncidentReportDetailsActivity
import dortavio.feature.emergency.presentation.viewmodel.MyEmergencyInfoViewModel
import dortavio.core.common.network.ResultWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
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

/** The emergency screens of the started app, signed in: my info edited on its screen is saved to the account; an incident report opens with its details and map point and is sent. */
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
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    /** Signed in as the sign-in screen leaves the app: the session, then the account's emergency info refreshed into Room. */
    private fun signedIn(email: String): DortaVioApp {
        server.addUser(email, "secret1")
        return ApplicationProvider.getApplicationContext<DortaVioApp>().also { app ->
            app.userAuthSession.login(server.signIn(email, "secret1"), email)
            runBlocking { app.refreshAllEmergencyInfoUseCase().first { it is ResultWrapper.Success } }
        }
    }

    @Test
    fun myInfoEditedOnItsScreenIsSavedToTheAccount() {
        val app = signedIn("ann@example.com")
        // As the account screen's profile block opens it (EmergencyActivityHolder.openMyEmergencyInfoDetails).
        val intent = Intent(app, EmergencyActivityHolder::class.java).putExtra("start_destination", R.id.myInfoEmergencyInfoFragment)
        val screen = Robolectric.buildActivity(EmergencyActivityHolder::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.my_information), screen.supportActionBar?.title.toString())
        val myInfo = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single() as EmergencyMyInfoDetailsFragment
        // The form is filled once the stored info is shown.
        await { myInfo.viewModel.viewState.value as? MyEmergencyInfoViewModel.ViewState.Success }
        shadowOf(Looper.getMainLooper()).idle()
        val form = FragmentEmergencyMyInfoDetailsBinding.bind(myInfo.requireView())
        form.firstNameInput.setText("Ann")
        form.lastNameInput.setText("Lee")
        form.phoneCountryPicker.setCountryForNameCode("DE")
        form.phoneInput.setText("15112345678")
        await { form.buttonSaveMyInfo.takeIf { it.isEnabled } }.performClick()

        val token = server.signIn("ann@example.com", "secret1").get("jwtToken").asString
        fun saved() = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v0/user/info").header("Authorization", "Bearer $token").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonObject("my_information") }
        val mine = await { saved().takeIf { it.has("firstname") } }
        assertEquals(listOf("Ann", "Lee", "4915112345678"), listOf("firstname", "lastname", "mobile").map { mine.get(it).asString })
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
        // Its map marks the report's point with the vehicle icon.
        val marker = await { form.incidentMap.annotations.managers.filterIsInstance<PointAnnotationManager>().flatMap { it.annotations }.singleOrNull() }
        assertEquals(listOf(48.1374, 11.5755), listOf(marker.point.latitude(), marker.point.longitude()))

        form.emailInput.setText("claims@insurer.example")
        form.buttonSave.performClick()
        assertEquals(reportId, await { shadowOf(screen).resultIntent?.getStringExtra("REPORT_ID") })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
