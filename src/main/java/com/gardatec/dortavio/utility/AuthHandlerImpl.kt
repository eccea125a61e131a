/*
 * Implements AuthHandler by handing work to app-wide singletons (Util, AppSession, AppPref) and
 * injected DAOs and managers. logout starts a coroutine on the Main dispatcher that first awaits
 * clearLogout, which wipes the session, stored user and emergency rows, and settings on the IO
 * dispatcher. It then clears the vehicle list, maps subscriptions, cameras and the Firebase token,
 * picks sign-in arguments from the logout type, opens sign-in and finishes the current activity.
 * AppPref.firebaseToken is shared state: logout sets it to null and getFirebaseToken fills it on a
 * fetch.
 */
package com.gardatec.dortavio.utility

import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import com.gardatec.dortavio.AppPref
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.R
import com.gardatec.dortavio.Helper.ActivityListenerHelper
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.dortavio.utility.mapper.toDomain
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dortavio.core.bt.BtManager
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.model.LogoutType
import dortavio.core.common.model.TokensInfo
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.feature.authentication.data.local.dao.AuthenticationDao
import dortavio.feature.authentication.presentation.AuthenticationActivityHolder
import dortavio.feature.emergency.data.local.dao.EmergencyDao

class AuthHandlerImpl @Inject constructor(
    private val context: Context,
    private val emergencyDao: EmergencyDao,
    private val authenticationDao: AuthenticationDao,
    private val userAuthSession: UserAuthSession,
    private val btManager: BtManager,
    private val mapsSubscriptionManager: MapsSubscriptionManager,
    private val vehicleListHandler: VehicleListHandler,
    private val activityListenerHelper: ActivityListenerHelper,
    private val settingsPreferenceRepository: SettingsPreferenceRepository
) : AuthHandler {
    override fun saveUserInformation(
        tokensInfo: TokensInfo,
        email: String
    ) {
        Util.saveUserInformation(tokensInfo.toDomain(), email)
    }

    /**
     * The returned user is discarded, so this call matters only for whatever
     * AppSession.getCurrentUser does internally.
     */
    override fun initSession() {
        AppSession.getCurrentUser()
    }

    override suspend fun clearLogout() {
        // The steps run one after another, and an exception in any of them skips the later ones
        // and reaches the caller, so logout's remaining steps would not run either.
        withContext(Dispatchers.IO) {
            userAuthSession.logout()
            emergencyDao.deleteEmergencyInfo()
            authenticationDao.deleteUserInfo()
            AppSession.clearSession()
            settingsPreferenceRepository.clearAllSettings()
        }
    }

    /**
     * logout returns at once, before anything is cleared, and the GlobalScope coroutine is not
     * tied to any lifecycle, so it keeps running if the calling screen is destroyed.
     */
    @OptIn(DelicateCoroutinesApi::class)
    override fun logout(logoutType: LogoutType) {
        // Runs on the global scope with the Main dispatcher
        GlobalScope.launch(Dispatchers.Main) {
            // Clear user data first
            clearLogout()

            // Clear vehicle list
            vehicleListHandler.setVehicleList(emptyList())

            // Clear Maps subscriptions
            mapsSubscriptionManager.clear()

            // Disconnect cameras
            btManager.disconnectAndRemoveAllCameras()

            // Clear firebase token
            FirebaseMessaging.getInstance().deleteToken()
            // The deleteToken task is not awaited; setting the cache to null makes the next
            // getFirebaseToken call ask FirebaseMessaging for a new token.
            AppPref.firebaseToken = null

            // Arguments passed to the sign in screen
            val bundle = when (logoutType) {
                // The bundles carry string resource IDs, not text; the sign-in screen must resolve
                // them.
                LogoutType.ACCOUNT_DELETE -> {
                    bundleOf("KEY_SNACKBAR_MESSAGE" to R.string.account_delete_success_alert_title)
                }

                // SESSION_EXPIRED and AUTO_LOGOUT share the KEY_AUTO_LOGOUT key and differ only in
                // the message, while any other type gives a null bundle.
                LogoutType.SESSION_EXPIRED -> {
                    bundleOf("KEY_AUTO_LOGOUT" to R.string.session_expired)
                }

                LogoutType.AUTO_LOGOUT -> {
                    bundleOf("KEY_AUTO_LOGOUT" to R.string.auto_logout_desc)
                }

                else -> null
            }

            // Open sign in fragment
            AuthenticationActivityHolder.openSignInFragment(context, bundle = bundle)

            // Finish current activity
            activityListenerHelper.currentActivity?.finish()
        }
    }

    /**
     * Emits at most one value, and nothing in the code closes the channel, so the flow stays open
     * until the collector cancels; collect it with something like first().
     */
    override fun getFirebaseToken(): Flow<String> = callbackFlow {
        val token = AppPref.firebaseToken
        if (token.isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val t = task.result
                    // A successful task with a null result sends nothing, so the collector keeps
                    // waiting.
                    t?.let {
                        AppPref.firebaseToken = t
                        // Sends the value just cached, read back through AppPref; orEmpty only
                        // guards that read.
                        trySend(AppPref.firebaseToken.orEmpty())
                    }
                } else {
                    Log.e("LoginUser", "Error fetching Firebase token", task.exception)
                    // On failure an empty string is sent, so callers must treat "" as no token.
                    trySend("")
                }
            }
        } else {
            // A cached non-empty token is sent without contacting Firebase; an empty cached string
            // counts as missing and triggers a fetch.
            trySend(token)
        }
        awaitClose { close() }
    }

    override fun saveAppId(appId: String) {
        AppSession.setAppId(appId)
    }

    override fun isUserAuthenticated(): Boolean = userAuthSession.isLoggedIn()
}
