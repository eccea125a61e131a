package dortavio.feature.emergency

import android.app.Application
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.network.DatabaseProvider
import com.google.gson.JsonParser
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.repository.IUserIconHelper
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidateMobilePhone
import dortavio.core.ui.usecase.validators.utils.AndroidMailMatcher
import dortavio.core.ui.usecase.validators.utils.GooglePhoneMatcher
import dortavio.feature.emergency.data.local.services.PhoneBookDataSource
import dortavio.feature.emergency.data.remote.EmergencyApi
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl
import dortavio.feature.emergency.domain.usecase.EmergencyStatusUseCase
import dortavio.feature.emergency.domain.usecase.GetIncidentReportUseCase
import dortavio.feature.emergency.domain.usecase.SendIncidentReportUseCase
import dortavio.feature.emergency.presentation.events.IncidentReportEvents
import dortavio.feature.emergency.presentation.model.IncidentReportViewEffect
import dortavio.feature.emergency.presentation.viewmodel.EmergencyReportsViewModel.ViewState
import dortavio.feature.emergency.presentation.viewmodel.IncidentReportDetailsViewModel
import dortavio.feature.emergency.presentation.viewmodel.IncidentsViewModel
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.QuietAuthHandler
import standin.RestServer
import standin.login
import standin.signIn

/** Incident reports: the user's reports are listed, one opens with its place and speed, and it is sent once a recipient is valid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IncidentReportsTest {
    @Test
    fun reportIsListedShownAndSentToAValidRecipientOnly() {
        RestServer.start().use { server ->
            server.addUser("kim@example.com", "secret1")
            val reportId = server.addIncident("kim@example.com", JsonParser.parseString("""{"report_type":"collision",
                "start_at":"2026-03-01T08:30:00Z","status":"new","vehicle":{"alias":"Mine","vehicle_model":"Golf","vehicle_make":"VW"},
                "event_data":[{"sensor":{"latitude":48.1374,"longitude":11.5755,"speed":{"value":"42","unit":"km/h"},"direction":90}}]}""").asJsonObject)
            val context = ApplicationProvider.getApplicationContext<Application>()
            val database = DatabaseProvider.buildDatabase(context)
            val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(EmergencyApi::class.java)
            val session = UserAuthSession()
            val repository = EmergencyRepositoryImpl(session, api, api, database.emergencyDao, PhoneBookDataSource(context.contentResolver), QuietAuthHandler)
            fun <T> await(read: () -> T?): T {
                repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(10) }
                throw AssertionError("nothing came")
            }
            fun listed() = IncidentsViewModel(EmergencyStatusUseCase(repository)).let { list -> await { list.viewState.value.takeIf { it != ViewState.Loading } } }

            assertTrue(listed() is ViewState.Error)
            session.login(server.signIn("kim@example.com", "secret1"), "kim@example.com")
            assertEquals(listOf(reportId to "new"), (listed() as ViewState.Success).incidentsList.map { it.report_id to it.status })

            val geocoder = Geocoder(context).also { shadowOf(it).setFromLocation(listOf(Address(Locale.GERMANY).apply {
                thoroughfare = "Marienplatz"; locality = "Munich"; adminArea = "Bavaria"; postalCode = "80331" })) }
            val userIcons = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUserIconHelper::class.java)) { _, _, _ -> null } as IUserIconHelper
            val details = IncidentReportDetailsViewModel(GetIncidentReportUseCase(repository, geocoder, context), SendIncidentReportUseCase(repository),
                ValidateMobilePhone(GooglePhoneMatcher()), ValidateMail(AndroidMailMatcher()),
                SavedStateHandle(mapOf(IncidentReportDetailsViewModel.REPORT_ID to reportId)), userIcons)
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
            database.close()
        }
    }
}
