/*
 * Routes app-wide callbacks through the activity that the app's activity listener reports as
 * current. It opens the troubleshooting screen with a contact route, relaunches the splash screen
 * carrying another intent's extras, and refreshes emergency info before saving the device status.
 */
package com.gardatec.dortavio

import auth.UserInfo
import android.content.Intent
import androidx.core.os.bundleOf
import com.gardatec.dortavio.onboarding.TroubleShootingActivity
import com.gardatec.dortavio.utility.UiHelper
import com.gardatec.dortavio.view.screens.SplashActivity
import app.core.SettingsListMerger
import dortavio.core.common.network.ResultWrapper
import kotlinx.coroutines.flow.first
import app.singletons.AppCallbacks

class DortaVioAppCallbacks(private val app: DortaVioApp): AppCallbacks {

    override fun openContactSupport() {
        // When no current activity is tracked, the safe call skips the launch silently; the
        // KEY_SCREEN extra carries the route value to the launched activity.
        app.activityListenerHelper.currentActivity?.startActivity(
            Intent(
                app.activityListenerHelper.currentActivity,
                TroubleShootingActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).putExtras(
                bundleOf("KEY_SCREEN" to "ROUTE_CONTACT_SCREEN")
            )
        )
    }

    override fun openSplashScreen(intent: Intent?) {
        app.activityListenerHelper.currentActivity?.let {
            // setFlags replaces any flags already on the intent, so FLAG_ACTIVITY_NEW_TASK is the
            // only flag set.
            val splashIntent = Intent(
                app.activityListenerHelper.currentActivity,
                SplashActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // A null intent, or one with no extras, starts the splash screen with no extras;
            // otherwise every extra is copied over.
            intent?.extras?.let { extras ->
                splashIntent.putExtras(extras)
            }
            it.startActivity(splashIntent)
        }
    }

    // Refreshes the emergency info and stores the device status; any failure yields false.
    override suspend fun refreshEmergencyInfo(user: UserInfo, statusText: String): Boolean {
        return try {
            // first skips every emission until a Success arrives. If the flow ends without
            // one, it throws NoSuchElementException, which the catch turns into false.
            when (val response = app.refreshAllEmergencyInfoUseCase()
                .first { it is ResultWrapper.Success }) {
                is ResultWrapper.Success -> {
                    // SettingsListMerger maps the user before the save, which also stores the
                    // caller's status text and the myInfo from the successful response.
                    UiHelper.saveDeviceStatus(
                        SettingsListMerger.mapUser(user),
                        statusText,
                        response.data.myInfo
                    )
                    true
                }

                else -> false
            }
        } catch (e: Exception) {
            false
        }
    }
}
