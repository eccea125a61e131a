/*
 * Follows every activity's lifecycle to keep a reference to the foreground activity and to drive
 * npsManager: each resume calls startSession, and endSession runs only when the count of started
 * activities falls to zero.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.gardatec.dortavio.nps.NpsSessionTracker

class ActivityTracker(private val npsManager: NpsSessionTracker) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Holds the most recently created, started or resumed activity; it becomes null when that
     * activity is destroyed and stays null until another one arrives.
     */
    var currentActivity: Activity? = null
        private set

    /**
     * Counts the activities currently between onStart and onStop.
     */
    private var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.localClassName
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        activity.localClassName
        startedCount++
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        activity.localClassName
        currentActivity = activity
        npsManager.startSession() // Track session start
    }

    override fun onActivityPaused(activity: Activity) {
        activity.localClassName
    }

    override fun onActivityStopped(activity: Activity) {
        activity.localClassName
        // On a switch the new activity resumes before the old one stops, so the session ends only
        // when no activity remains started.
        startedCount--
        if (startedCount <= 0) {
            // Clamps the count at zero so an unmatched stop cannot push it negative and delay the
            // next session end.
            startedCount = 0
            npsManager.endSession() // Track session end
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        activity.localClassName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activity.localClassName
        // Clears the reference only when the destroyed activity is the tracked one, so an old
        // activity that finishes after a new one appears leaves the new reference intact.
        if (activity == currentActivity) {
            currentActivity = null
        }
    }
}
