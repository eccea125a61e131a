package com.gardatec.dortavio.view.screens

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import kotlinx.coroutines.delay

// Hands orientation back to the sensor once no newer rotation request replaced this one during the delay.
internal suspend fun MainActivity.resetOrientation(isPortrait: Boolean) {
    // A newer request replaces any pending one, so overlapping calls leave the latest one's value in
    // place.
    if (pendingOrientation != (if (isPortrait) SCREEN_ORIENTATION_PORTRAIT else SCREEN_ORIENTATION_LANDSCAPE)) {
        pendingOrientation = if (isPortrait) SCREEN_ORIENTATION_PORTRAIT else SCREEN_ORIENTATION_LANDSCAPE
    }
    delay(700)
    // Only the call whose orientation is still pending resets it; others return unchanged.
    if (pendingOrientation == (if (isPortrait) SCREEN_ORIENTATION_PORTRAIT else SCREEN_ORIENTATION_LANDSCAPE)) {
        pendingOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        setRequestedOrientation(SCREEN_ORIENTATION_SENSOR)
    }
}
