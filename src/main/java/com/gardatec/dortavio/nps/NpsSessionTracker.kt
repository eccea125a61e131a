package com.gardatec.dortavio.nps

import com.gardatec.dortavio.AppSession
import dortavio.core.common.intro.IntroManager
import java.time.Duration
import kotlin.time.Clock
import kotlin.time.Instant

@OptIn(kotlin.time.ExperimentalTime::class)
class NpsSessionTracker(
    private val npsRepo: NpsComponentMarker,
    private val introManager: IntroManager
) {
    private var currentSession: Instant? = null
    private val isEnabled = true
    private var savedTime = 0L

    companion object {
        private val TOTAL_CUMULATIVE_APP_USAGE = Duration.ofMinutes(30).toMillis()
    }

    fun startSession() {
        if (!isEnabled || AppSession.getCurrentUser().id == null) return

        // Once 30 minutes of cumulative use are stored and the dialog is not hidden, showNps is
        // called and no session timing starts.
        if ((npsRepo as NPSRepositoryImpl).shouldShowRateDialog() &&
            npsRepo.appUsageTime >= TOTAL_CUMULATIVE_APP_USAGE) {
            introManager.showNps()
            return
        }
        if (currentSession == null) {
            currentSession = Clock.System.now()
        }
    }

    fun endSession() {
        if (!isEnabled) return

        // Adds this session to the stored total, e.g. 1,500,000 ms stored plus a 400,000 ms
        // session gives 1,900,000, past the 1,800,000 ms threshold.
        currentSession?.let { start ->
            val end = Clock.System.now()
            val duration = end - start
            savedTime = (npsRepo as NPSRepositoryImpl).appUsageTime + duration.inWholeMilliseconds
            npsRepo.appUsageTime = savedTime
        }

        // the next session is counted from the next startSession
        currentSession = null
    }
}
