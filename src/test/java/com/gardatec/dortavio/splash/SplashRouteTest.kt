package com.gardatec.dortavio.splash

import android.os.Looper
import app.model.UserStatusRequest
import com.gardatec.dortavio.viewmodel.NavigateToState
import com.gardatec.dortavio.viewmodel.SplashLoadingStatus
import com.gardatec.dortavio.viewmodel.SplashViewModel
import com.gardatec.dortavio.viewmodel.SplashViewModel.SplashViewState.LoadingStatus.StatusType
import com.gardatec.dortavio.viewmodel.SplashViewModel.SplashViewState.NavigateTo.Route
import dortavio.core.common.model.MapType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import standin.viewModel

/**
 * The start's routing (SplashViewModel): offline shows no-internet, signed out goes to the carousel, and a signed-in
 * user goes on to set up a device until one is set up, then home after the vehicle and emergency data are loaded, on
 * the basic (unpaid) map.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {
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
        server.addUser("kim@example.com", "secret1")
        val singleton = startedApp()
        fun splash() = singleton.viewModel<SplashViewModel>()

        val offline = states(splash(), false) { it == SplashLoadingStatus(StatusType.NO_INTERNET) }
        assertTrue(offline.contains(SplashLoadingStatus(StatusType.NO_INTERNET)))

        val signedOut = states(splash(), true) { it is NavigateToState }
        assertEquals(NavigateToState.LoginView, signedOut.last())

        val login = server.signInToApp("kim@example.com", "secret1")

        // Until a device is set up, a signed-in start goes on to set one up; the end of onboarding records it.
        assertEquals(NavigateToState(Route.SETUP_DASH_CAM), states(splash(), true) { it is NavigateToState }.last())
        runBlocking {
            singleton.bindDevicesRepositoryProvider.get().saveOnboardingStatus(UserStatusRequest(login.get("user_id").asString))
        }

        val signedIn = states(splash(), true) { it is NavigateToState }
        assertEquals(NavigateToState.MainView, signedIn.last())
        // No purchase is made: the map stays on the basic type behind the premium gate.
        assertEquals(MapType.MAPBOX_BASIC, runBlocking { singleton.provideMapsSubscriptionManagerProvider.get().mapTypeState.first() })
    }
}
