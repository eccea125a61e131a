/*
 * Handles a successful login event by refreshing emergency info through the output interface. On
 * success it records the login and opens the splash screen; on failure it shows an error dialog.
 */
package dortavio.feature.authentication.presentation

import app.presentation.state.BaseState
import app.presentation.state.LoginSuccesses
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginEventCoroutine(private val eventState: BaseState, private val fragment: LoginFragment) {
    suspend fun collect() {
        // Throws ClassCastException unless the event is LoginSuccesses.
        val info = (eventState as LoginSuccesses).info; val email = eventState.info.email ?: ""
        // Only a result of exactly true counts as success, so a missing output interface is
        // treated the same as a false result.
        val isConnected = AuthenticationActivityHolder.authenticationOutputInterface?.refreshEmergencyInfo(info, email) == true
        // The host activity's intent is forwarded and may be null if the fragment is detached.
        if (isConnected) { fragment.mobileAppEventsHolder.emitLogin(); val intent = fragment.activity?.intent; AuthenticationActivityHolder.authenticationOutputInterface?.openSplashScreen(intent) }
        else { withContext(Dispatchers.Main) { LoginErrorDisplayCoroutine(fragment).display() } }
    }
}
