/*
 * Implements the app's AuthHandler: it stores the signed-in user from JWT claims into AppSession,
 * reports login state, supplies the messaging token and tears a session down. Logout first clears
 * the auth session and emits a logout event. Then, on the application scope, it wipes local stores
 * on IO, resets in-memory state, stops the foreground service and Bluetooth links, drops the
 * messaging token and reopens sign-in. The "firebaseToken" preference key is shared: logout
 * removes it, and getFirebaseToken reads or refills it.
 */
package com.gardatec.dortavio.utility

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.auth.AuthHandler
import dortavio.feature.authentication.data.local.dao.AuthenticationDao
import com.gardatec.dortavio.Helper.ActivityListenerHelper
import app.resources2.ResourceIds
import dortavio.core.common.utils.MapsSubscriptionManager
import app.state3.MobileAppEvents
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import android.util.Base64
import org.json.JSONObject
import dortavio.core.common.model.TokensInfo
import com.gardatec.alerts.domain.repository.AlertsRepository
import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository
import dortavio.core.common.ApplicationScope
import dortavio.core.bt.BtManager
import dortavio.core.common.model.LogoutType
import dortavio.feature.authentication.presentation.AuthenticationActivityHolder
import dortavio.feature.emergency.data.local.dao.EmergencyDao

class SessionLogoutManager(
    private val context: Context,
    private val emergencyDao: EmergencyDao,
    private val authenticationDao: AuthenticationDao,
    private val userAuthSession: UserAuthSession,
    private val btManager: BtManager,
    private val mapsSubscriptionManager: MapsSubscriptionManager,
    private val vehicleListHandler: VehicleListHandler,
    private val activityListenerHelper: ActivityListenerHelper,
    settingsPreferenceRepository: SettingsPreferenceRepository,
    private val alertsDBLocalRepository: AlertsDBLocalRepository,
    private val alertsRepositoryProvider: Provider<AlertsRepository>,
    private val applicationScope: ApplicationScope,
    private val mobileAppEventsHolder: MobileAppEvents,
) : AuthHandler {



    /**
     * Errors raised while stopping are printed and swallowed, so logout carries on with the
     * remaining cleanup.
     */
    fun stopForegroundService() {
        try {
            // Named by class name: the service class is built apart from this one.
            Intent().setClassName(context, "com.gardatec.dortavio.service.DSForegroundService").apply {
                context.stopService(this)
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    override fun isUserAuthenticated() : Boolean {
        return userAuthSession.isLoggedIn()
    }

    /**
     * Returns at once: every step after the first two runs later in a coroutine, so callers cannot
     * rely on data being cleared when this returns.
     */
    override fun logout(logoutType: LogoutType) {

        //Clear authToken
        userAuthSession.logout()

        mobileAppEventsHolder.emitLogout()

        applicationScope.launch(Dispatchers.Main) {
            // Suspends until every store is cleared on IO, so the main-thread steps below start
            // only after the wipe finishes.
            withContext(Dispatchers.IO) {
                this@SessionLogoutManager.clearAppData()
            }
            //Clear vehicle data
            vehicleListHandler.setVehicleList(emptyList())
            //Stop DSForeground service if running
            stopForegroundService()
            //Clear premium cache
            mapsSubscriptionManager.clear()
            //Disconnect all connected BLE devices
            btManager.disconnectAll()
            //Delete firebase token
            FirebaseMessaging.getInstance().deleteToken()
            // Writing null removes the key from SharedPreferences, so the next getFirebaseToken
            // call finds nothing cached and fetches a new token.
            AppSession.pref?.edit()?.putString("firebaseToken", null)?.apply()

            // Account deletion passes a snackbar string id; session expiry and auto-logout share
            // KEY_AUTO_LOGOUT with different string ids; any other type adds no extras.
            val bundle = when (logoutType) {
                LogoutType.ACCOUNT_DELETE -> {
                    bundleOf(
                        "KEY_SNACKBAR_MESSAGE" to R.string.account_delete_success_alert_title,
                    )
                }

                LogoutType.SESSION_EXPIRED -> {
                    bundleOf(
                        "KEY_AUTO_LOGOUT" to R.string.session_expired
                    )
                }

                LogoutType.AUTO_LOGOUT -> {
                    bundleOf(
                        "KEY_AUTO_LOGOUT" to R.string.auto_logout_desc
                    )
                }

                else -> { null }
            }

            val signInFragment = ResourceIds.signInFragment
            val intent = Intent(context, AuthenticationActivityHolder::class.java).apply {
                putExtra("start_destination", signInFragment)
                bundle?.let { putExtras(it) }
                // Needed because the context used to start the activity need not be an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)

            // Once sign-in is launched, the tracked activity is sent to the back if it is in
            // picture-in-picture, and finished otherwise.
            activityListenerHelper.currentActivity?.let {
                when {
                    it.isInPictureInPictureMode -> it.moveTaskToBack(true)
                    else -> it.finish()
                }
            }
        }

    }

    /**
     * Held as a property because a plain constructor parameter is not visible inside member
     * functions such as clearAppData.
     */
    private val settingsPreferenceRepository: SettingsPreferenceRepository = settingsPreferenceRepository
      /**
       * Runs each clearing step in order and must be called from a coroutine; an exception from
       * any step skips the ones after it.
       */
      private suspend fun clearAppData() {

      // Perform suspend operations to clear data from emergencyDao and other sources
      emergencyDao.deleteEmergencyInfo()

      // Clear other data stores
      authenticationDao.deleteUserInfo()
      AppSession.clearSession()
      alertsDBLocalRepository.deleteOutdatedAlerts()
      settingsPreferenceRepository.clearAllSettings()
      alertsRepositoryProvider.get().clearSession()
  }

    /**
     * Expects jwtToken to contain a dot, since the second segment is indexed directly,
     * base64url-decoded and parsed as JSON. Missing claims become empty strings through optString,
     * and "sub" fills both the user id and the Cognito id.
     */
    override fun saveUserInformation(tokensInfo: TokensInfo, email: String) {
        // The user's claims are read from the JWT's second dot-separated segment.
        val claims = JSONObject(String(Base64.decode(tokensInfo.jwtToken.split(".")[1], Base64.URL_SAFE), Charsets.UTF_8))
        val user = AppSession.getCurrentUser()
        user.email = email
        user.id = claims.optString("sub")
        user.name = claims.optString("name")
        user.lastName = claims.optString("lastname")
        user.phoneNumber = claims.optString("phone_number")
        user.jwtToken = tokensInfo.jwtToken
        user.accessToken = tokensInfo.accessToken
        user.refreshToken = tokensInfo.refreshToken
        // Storing the user starts the app's session with its tokens.
        AppSession.setUser(user)
        AppSession.setCognitoId(claims.optString("sub"))
    }

    override fun initSession() {
        AppSession.getCurrentUser()
    }

    /**
     * Unlike logout, only clears the auth session and local data and suspends until done: no
     * event, service stop, disconnect or navigation.
     */
    override suspend fun clearLogout() {
        withContext(Dispatchers.IO) {
            userAuthSession.logout()
            clearAppData()
        }
    }

    /**
     * Emits the cached token, or fetches one when none is cached; an empty string when the fetch
     * fails. Stays open until the collector cancels.
     */
    override fun getFirebaseToken(): Flow<String> = callbackFlow {
        val token = AppSession.pref?.getString("firebaseToken", "")
        // A missing preferences object gives null here, which counts as an empty cache and
        // triggers a fetch.
        if (token.isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val result: String? = if (task.isSuccessful) task.result else null
                // Only a successful result is cached; a failure emits an empty string and leaves
                // the cache empty, so a later call tries again.
                if (result != null) {
                    AppSession.pref?.edit()?.putString("firebaseToken", result)?.apply()
                    trySend(result)
                } else {
                    trySend("")
                }
            }
        } else {
            trySend(token)
        }
        awaitClose { close() }
    }

    override fun saveAppId(appId: String) {
        AppSession.setAppId(appId)
    }
}
