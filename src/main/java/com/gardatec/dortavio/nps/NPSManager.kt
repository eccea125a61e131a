package com.gardatec.dortavio.nps

import android.app.Activity
import android.util.Log
import com.gardatec.dortavio.AppSession
import java.time.Duration
import javax.inject.Inject
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import dortavio.core.common.intro.IntroManager

class NPSManager @Inject constructor(
    private val npsRepo: NPSRepository,
    private val isEnabled: Boolean,
    private val introManager: IntroManager
) {

    companion object {
        /**
         * 30 minutes, which is 1,800,000 ms of cumulative foreground use.
         */
        private val TOTAL_CUMULATIVE_APP_USAGE: Long = Duration.ofMinutes(30).toMillis()
    }

    private var currentSession: Instant? = null
    private var savedTime: Long = 0

    private fun getSavedTime(): Long{
        return npsRepo.getAppUsed()
    }

    private fun setSavedTime(value: Long) {
        savedTime = value
        npsRepo.setAppUsed(value)
    }

    fun startRecord(activity: Activity) {
        if (!isEnabled) {
            return
        }
        /**
         * user not login
         */
        if (AppSession.getCurrentUser().id == null) {
            return
        }
        // While the flag is still SHOW and the total has reached the threshold, showNps is
        // requested on every call and no session is started.
        if (npsRepo.shouldShowRateDialog()) {
            /**
             * if the user has used the app for at least 30 minutes in total,
             * the NPS can show
             */
            if (getSavedTime() >= TOTAL_CUMULATIVE_APP_USAGE) {
                introManager.showNps()
                return
            }
        }
        // An already running session keeps its start time, so repeated calls don't drop elapsed
        // time.
        if (currentSession == null) {
            currentSession = Clock.System.now()
        }
        Log.e("NPSManager", "currentSession")
    }

    fun storeRecord() {
        if (!isEnabled) {
            return
        }
        // Adds the elapsed session time to the stored total, then ends the session; the next
        // startRecord starts a new one. For example, 10 min saved plus a 5 min session stores
        // 15 min (900,000 ms).
        if (currentSession != null) {
            val differenceTime =
                Clock.System.now() - currentSession!!
            var milliseconds = differenceTime.inWholeMilliseconds
            milliseconds += getSavedTime()
            setSavedTime(milliseconds)
            Log.e("NPSManager", "milliseconds to save:${milliseconds}")
        }
        currentSession = null
    }

}
