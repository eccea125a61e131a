package dortavio.feature.authentication.presentation

import app.presentation.state.BaseState
import app.presentation.state.LoginSuccess
import com.gardatec.dortavio.DortaVioAppCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginEventCoroutine(private val eventState: BaseState, private val fragment: LoginFragment) {
    suspend fun collect() {
        // Throws ClassCastException unless the event is LoginSuccess.
        val info = (eventState as LoginSuccess).info; val cm = (eventState as LoginSuccess).info.email
        val isConnected = (AuthenticationActivityHolder.authenticationOutputInterface as DortaVioAppCallbacks).refreshEmergencyInfo(info, cm)
        // Login is emitted and the splash screen opened only after emergency info refreshes
        // successfully.
        if (isConnected) { fragment.mobileAppEventsHolder.emitLogin(); val intent = fragment.activity?.intent; (AuthenticationActivityHolder.authenticationOutputInterface as DortaVioAppCallbacks).openSplashScreen(intent) }
        else { withContext(Dispatchers.Main) { LoginErrorDisplayCoroutine(fragment).display() } }
    }
}
