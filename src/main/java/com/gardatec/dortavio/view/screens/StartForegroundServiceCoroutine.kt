/*
 * Starts a foreground service from MainActivity only once its lifecycle reaches RESUMED,
 * suspending until then. If the coroutine is cancelled first, the block never runs.
 */
package com.gardatec.dortavio.view.screens

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Intent
import android.util.Log
import androidx.lifecycle.withResumed

class StartForegroundServiceCoroutine(private val activity: MainActivity, private val intent: Intent) {

    // Waits until the activity is resumed before starting the foreground service.
    suspend fun run() {
        activity.lifecycle.withResumed {
            try {
                activity.startForegroundService(intent)
            } catch (e: ForegroundServiceStartNotAllowedException) {
                Log.e("MainActivity", "startForegroundService failed even after reaching RESUMED", e)
            }
        }
    }
}
