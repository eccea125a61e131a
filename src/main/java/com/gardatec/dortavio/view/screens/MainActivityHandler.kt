package com.gardatec.dortavio.view.screens

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message

class MainActivityHandler(private val activity: MainActivity, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // Message codes other than 1 and 2 are ignored.
        when (msg.what) {
            // Sends the user to the home screen unless a session is active
            2 -> {
                // While a session is active, code 2 does nothing.
                if (!MainActivity.isSessionActive(activity)) {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
            }
            // Ends the navigation session and closes the task
            1 -> {
                // Navigation is stopped before the task is removed; finishAndRemoveTask also drops
                // the task from recents.
                activity.resetNavigationSession.stopNavigation()
                activity.finishAndRemoveTask()
            }
        }
    }
}
