package app.singletons

import android.content.Intent
import auth.UserInfo

/**
 * What the authentication screens ask of the app when they hand over control.
 */
interface AppCallbacks {
    fun openContactSupport()

    /**
     * The extras of [intent], if any, are carried over to the splash screen.
     */
    fun openSplashScreen(intent: Intent?)

    /**
     * Returns true once the emergency info is refreshed and the device status stored.
     */
    suspend fun refreshEmergencyInfo(user: UserInfo, statusText: String): Boolean

    // The login screen's contact-support link
    fun onContactSupportTeamClicked() = openContactSupport()
}
