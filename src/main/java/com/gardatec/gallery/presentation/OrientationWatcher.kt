/*
 * Watches sensor angles while the activity is pinned to user portrait or user landscape, and hands
 * rotation back to the sensor once the device has physically turned to the pinned orientation and
 * held it for 700 ms.
 */
package com.gardatec.gallery.presentation

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrientationWatcher constructor(
    private val galleryDetailsFragment: GalleryDetailsFragment,
    context: Context,
) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        val activity = galleryDetailsFragment.activity ?: return

        // Portrait means below 20, above 340, or 160..200 degrees; for example 10 and 180 count,
        // 300 does not, and the unknown value -1 also counts.
        val isGoingPortrait = !((orientation <= 340 && orientation >= 20) && (orientation >= 201 || orientation < 160)) &&
            activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        val isGoingLandscape = ((orientation in 250..290) || (orientation in 70..110)) &&
            activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        if (isGoingLandscape || isGoingPortrait) {
            // hand the orientation back to the sensor once the device has kept its position for 700 ms
            galleryDetailsFragment.lifecycleScope.launch {
                // previousOrientation holds 1 for portrait, 0 for landscape and -1 for none; only
                // the first event of a run records it, and the first coroutine to finish resets
                // it, so the later ones of that run find no match.
                if (galleryDetailsFragment.previousOrientation == -1) galleryDetailsFragment.previousOrientation = if (isGoingPortrait) 1 else 0
                delay(700L)
                if (galleryDetailsFragment.previousOrientation == (if (isGoingPortrait) 1 else 0)) {
                    galleryDetailsFragment.previousOrientation = -1
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }
            }
        }
    }
}
