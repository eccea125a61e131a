/*
 * Listens to device tilt and, while the activity is locked to user portrait or user landscape,
 * briefly forces plain portrait or landscape when the device is held near that axis. After one
 * second it hands rotation back to the sensor.
 */
package com.gardatec.dortavio.view.screens

import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityOrientationListener(private val activity: MainActivity) : OrientationEventListener(activity) {
    override fun onOrientationChanged(orientation: Int) {
        // True only in user portrait with a reading below 20, above 340, or from 160 to 200. For
        // example, 180 makes the inner test false, so this is true.
        val isReversePortrait = !(orientation <= 340 && orientation >= 20 &&
                (160 > orientation || orientation >= 201)) && activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT

        // True only in user landscape with a reading from 250 to 290 or from 70 to 110.
        val isReverseLandscape =
            ((250 <= orientation && orientation < 291) || (70 <= orientation && orientation < 111)) &&
                    activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE

        if (isReversePortrait || isReverseLandscape) {
            activity.lifecycleScope.launch {
                activity.apply {
                    requestedOrientation = if (isReversePortrait) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    // The fixed orientation holds for one second before the sensor takes over.
                    delay(1000)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }
            }
        }
    }
}
