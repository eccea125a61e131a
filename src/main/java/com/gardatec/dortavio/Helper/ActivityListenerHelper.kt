/*
 * Keeps a reference to the activity that most recently went through created, started or resumed,
 * and drops it only when that same activity is destroyed. The resume and pause callbacks also
 * drive npsManager: a record is started with the activity on resume and stored on pause. Every
 * callback passes its activity's class name to the private log method.
 */
package com.gardatec.dortavio.Helper

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.gardatec.dortavio.nps.NPSManager

import javax.inject.Inject

class ActivityListenerHelper @Inject constructor(private val npsManager: NPSManager) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Not cleared on pause or stop, so it can still point at an activity that has left the
     * foreground until that activity is destroyed or another one takes its place.
     */
    var currentActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.log("onActivityCreated: ${activity.localClassName}")
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        this.log("onActivityStarted: ${activity.localClassName}")
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        this.log("onActivityResumed: ${activity.localClassName}")
        currentActivity = activity
        // Recording starts on every resume and is stored on every pause, so each foreground stretch of
        // an activity forms one record.
        npsManager.startRecord(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        this.log("onActivityPaused: ${activity.localClassName}")
        // No activity is passed here, so storeRecord acts without knowing which activity paused.
        npsManager.storeRecord()
    }

    override fun onActivityStopped(activity: Activity) {
        this.log("onActivityStopped: ${activity.localClassName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        this.log("onActivitySaveInstanceState: ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        this.log("onActivityDestroyed: ${activity.localClassName}")
        // Identity check so that if activity A is destroyed after B has started, the reference to
        // B survives and only A's own entry is cleared.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    private fun log(message: String) {}
}
