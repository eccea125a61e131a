package dortavio.feature.emergency

import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidateMobilePhone
import dortavio.core.ui.usecase.validators.utils.AndroidMailMatcher
import dortavio.core.ui.usecase.validators.utils.GooglePhoneMatcher
import dortavio.feature.emergency.domain.usecase.GetIncidentReportUseCase
import dortavio.feature.emergency.presentation.events.IncidentReportEvents
import dortavio.feature.emergency.presentation.model.IncidentReportViewEffect
import dortavio.feature.emergency.presentation.viewmodel.EmergencyReportsViewModel.ViewState
import dortavio.feature.emergency.presentation.viewmodel.IncidentReportDetailsViewModel
import dortavio.feature.emergency.presentation.viewmodel.IncidentsViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import standin.viewModel
import standin.viewModelScope

/** Incident reports: the user's reports are listed, one opens with its place and speed, and it is sent once a recipient is valid. */
@RunWith(RobolectricTestRunner::class)
class IncidentReportsTest {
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

    @Test
    fun reportIsListedShownAndSentToAValidRecipientOnly() {
        server.addUser("kim@example.com", "secret1")
        val reportId = server.addIncident("kim@example.com", JsonParser.parseString("""{"report_type":"collision",
            "start_at":"2026-03-01T08:30:00Z","status":"new","vehicle":{"alias":"Mine","vehicle_model":"Golf","vehicle_make":"VW"},
            "event_data":[{"sensor":{"latitude":48.1374,"longitude":11.5755,"speed":{"value":"42","unit":"km/h"},"direction":90}}]}""").asJsonObject)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val singleton = startedApp()
        fun <T> await(read: () -> T?): T {
            repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(30) }
            throw AssertionError("nothing came")
        }
        fun listed() = singleton.viewModel<IncidentsViewModel>().let { list -> await { list.viewState.value.takeIf { it != ViewState.Loading } } }

        assertTrue(listed() is ViewState.Error)
        server.signInToApp("kim@example.com", "secret1")
        assertEquals(listOf(reportId to "new"), (listed() as ViewState.Success).incidentsList.map { it.report_id to it.status })

        // The component's use cases, with a geocoder that knows the place (the component makes a new one per call).
        val geocoder = Geocoder(context).also { shadowOf(it).setFromLocation(listOf(Address(Locale.GERMANY).apply {
            thoroughfare = "Marienplatz"; locality = "Munich"; adminArea = "Bavaria"; postalCode = "80331" })) }
        val handle = SavedStateHandle(mapOf(IncidentReportDetailsViewModel.REPORT_ID to reportId))
        val details = IncidentReportDetailsViewModel(GetIncidentReportUseCase(singleton.getEmergencyRepository(), geocoder, context),
            singleton.viewModelScope(handle).createEmergencyInfoUseCase(), ValidateMobilePhone(GooglePhoneMatcher()),
            ValidateMail(AndroidMailMatcher()), handle, singleton.provideUserIconHelperProvider.get())
        val shown = await { details.viewState.value.takeIf { it.isInitialSetup } }
        assertEquals(Triple("Mine", "42 km/h", listOf("Marienplatz", "Munich Bavaria 80331")), Triple(shown.vehicle.alias, shown.speed, shown.address))
        assertEquals(IncidentReportViewEffect.DrawMapPoint(48.1374, 11.5755, 90.0), await { details.viewEffect.value })

        // The insurance is the recipient by default: without its email nothing is sent.
        details.onEvent(IncidentReportEvents.OnEffectRendered)
        details.onEvent(IncidentReportEvents.OnReportSend)
        assertEquals(IncidentReportViewEffect.RecipientInfoNotProvided, await { details.viewEffect.value })
        details.onEvent(IncidentReportEvents.OnEffectRendered)
        details.onEvent(IncidentReportEvents.OnInsuranceEmailChanged("claims@insurer.example"))
        details.onEvent(IncidentReportEvents.OnReportSend)
        assertEquals(IncidentReportViewEffect.SendSuccessful, await { details.viewEffect.value })
        assertEquals("sent", (listed() as ViewState.Success).incidentsList.single().status)

        // The insurance phone is kept in plus form; cleared down to its country prefix, it is kept empty.
        details.onEvent(IncidentReportEvents.OnPhoneChanged("4915112345678", "+4915112345678", false))
        assertEquals("+4915112345678", details.viewState.value.insurance.phone)
        details.onEvent(IncidentReportEvents.OnPhoneChanged("49", "+49", true))
        assertEquals("", details.viewState.value.insurance.phone)
    }
}
