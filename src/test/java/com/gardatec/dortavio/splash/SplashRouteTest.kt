package com.gardatec.dortavio.splash

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.awards.NewAwardsHolder
import app.model.AuthResponse2
import app.model.UserStatusRequest
import com.gardatec.dortavio.AppSession
import app.network.DatabaseProvider
import com.gardatec.dortavio.map.data.repository.MapsSubscriptionManagerImpl
import com.gardatec.dortavio.utility.api.devices.DeviceRepositoryImpl
import com.gardatec.dortavio.utility.api.devices.DevicesApi
import com.gardatec.dortavio.utility.api.splash.SplashRepository
import com.gardatec.dortavio.utility.api.splash.SplashScreenApi
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import com.gardatec.dortavio.viewmodel.NavigateToState
import com.gardatec.dortavio.viewmodel.SplashLoadingStatus
import com.gardatec.dortavio.viewmodel.SplashViewModel
import com.gardatec.dortavio.viewmodel.SplashViewModel.SplashViewState.LoadingStatus.StatusType
import com.gardatec.dortavio.viewmodel.SplashViewModel.SplashViewState.NavigateTo.Route
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import com.gardatec.gallery.data.local.FileStorageSource
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.config.ConfigRepo
import dortavio.core.common.data.CommonData
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.model.MapType
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.core.common.utils.RewardsManager
import dortavio.feature.emergency.data.local.services.PhoneBookDataSource
import dortavio.feature.emergency.data.remote.EmergencyApi
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl
import dortavio.feature.emergency.domain.usecase.RefreshAllEmergencyInfoUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.QuietAuthHandler
import standin.RestServer
import standin.login
import standin.signIn

/**
 * The start's routing (SplashViewModel): offline shows no-internet, signed out goes to the carousel, and a signed-in
 * user goes on to set up a device until one is set up, then home after the vehicle and emergency data are loaded, on
 * the basic (unpaid) map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashRouteTest {


    /** Collects the splash view state on the main thread until [done] holds for a state. */
    private fun states(viewModel: SplashViewModel, online: Boolean, done: (Any) -> Boolean): List<Any> {
        val seen = mutableListOf<Any>()
        val job = GlobalScope.launch(Dispatchers.Main) { viewModel.viewState.collect { seen += it } }
        viewModel.networkState.tryEmit(online)
        val until = System.currentTimeMillis() + 10_000
        while (seen.none(done) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        job.cancel()
        return seen
    }

    @Test
    fun offlineSignedOutAndSignedInRoutes() {
        RestServer.start().use { server ->
            server.addUser("kim@example.com", "secret1")
            val context = ApplicationProvider.getApplicationContext<Application>()
            val database = DatabaseProvider.buildDatabase(context)
            val retrofit = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build()
            val emergencyApi = retrofit.create(EmergencyApi::class.java)
            val session = UserAuthSession()
            val subscriptions = MapsSubscriptionManagerImpl(
                ConfigRepo(), context.getSharedPreferences("splash", Context.MODE_PRIVATE), CommonData()
            )
            val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigHolder::class.java)) { _, _, _ ->
                null
            } as RemoteConfigHolder
            // As DortaVioApp.onCreate hands them to the app's session object.
            AppSession.userAuthSession = session
            AppSession.vehicleDashCameraDao = database.dashCameraDao
            AppSession.appPrefsDao = database.appPrefsDao
            AppSession.pref = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
            fun splash() = SplashViewModel(
                GetAllVehiclesCamsUseCase(SplashRepository(session, retrofit.create(SplashScreenApi::class.java), QuietAuthHandler), QuietAuthHandler),
                RefreshAllEmergencyInfoUseCase(EmergencyRepositoryImpl(session, emergencyApi, emergencyApi, database.emergencyDao,
                    PhoneBookDataSource(context.contentResolver), QuietAuthHandler)),
                VehicleRegistry(), FileStorageSource(context), QuietAuthHandler, remoteConfig, CommonData(), subscriptions,
                RewardsManager(), IntroManager(), NewAwardsHolder(), session
            )

            val offline = states(splash(), false) { it == SplashLoadingStatus(StatusType.NO_INTERNET) }
            assertTrue(offline.contains(SplashLoadingStatus(StatusType.NO_INTERNET)))

            val signedOut = states(splash(), true) { it is NavigateToState }
            assertEquals(NavigateToState.LoginView, signedOut.last())

            val login = server.signIn("kim@example.com", "secret1")
            // Signed in: the user is kept the way the app's session object stores it.
            AppSession.setUser(AuthResponse2().apply {
                id = login.get("user_id").asString
                jwtToken = login.get("jwtToken").asString
                accessToken = login.get("accessToken").asString
                refreshToken = login.get("refreshToken").asString
                email = "kim@example.com"
            })

            // Until a device is set up, a signed-in start goes on to set one up; the end of onboarding records it.
            assertEquals(NavigateToState(Route.SETUP_DASH_CAM), states(splash(), true) { it is NavigateToState }.last())
            runBlocking {
                DeviceRepositoryImpl(session, retrofit.create(DevicesApi::class.java), QuietAuthHandler)
                    .saveOnboardingStatus(UserStatusRequest(login.get("user_id").asString))
            }

            val signedIn = states(splash(), true) { it is NavigateToState }
            assertEquals(NavigateToState.MainView, signedIn.last())
            // No purchase is made: the map stays on the basic type behind the premium gate.
            assertEquals(MapType.MAPBOX_BASIC, runBlocking { subscriptions.mapTypeState.first() })
            database.close()
        }
    }
}
