package com.gardatec.gallery.presentation.player

import androidx.annotation.StringRes
import app.resources3.StringResources

/**
 * Enumeration defining available playback speeds for the video player.
 *
 * @param speedValue The numerical value of the speed (e.g., 1.0f, 1.5f)
 * @param nameResId String resource naming the speed
 */
enum class PlaybackSpeed(val speedValue: Float, @StringRes val nameResId: Int) {
    /**
     * Entries are in ascending order of speedValue, so ordinal order is speed order. X_1 is normal
     * speed.
     */
    X_0_25(0.25f, StringResources.x_0_25),
    X_0_5(0.5f, StringResources.x_0_5),
    X_0_75(0.75f, StringResources.x_0_75),
    X_1(1.0f, StringResources.x_1),
    X_1_25(1.25f, StringResources.x_1_25),
    X_1_5(1.5f, StringResources.x_1_5),
    X_1_75(1.75f, StringResources.x_1_75),
    X_2(2.0f, StringResources.x_2)
}
