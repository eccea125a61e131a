/*
 * Runs the main activity's startup. On a fresh start with no saved state it attaches the map
 * fragment, then it sets up the main UI. It reports the map as visible only when handleQuizResult
 * returns false.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import com.gardatec.dortavio.R
import com.gardatec.maps.presentation.fragments.MapViewFragment

class MainActivityInitJob(
    private val activity: MainActivity,
    private val savedInstanceState: Bundle?
) {
    operator fun invoke() {
        if (savedInstanceState == null) {
            // commitNow attaches the map before initializeMainUi sets up the views.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.map_container, MapViewFragment()).commitNow()
        }
        activity.initializeMainUi(savedInstanceState)
        if (!activity.handleQuizResult(null)) {
            activity.notifyMapVisible()
        }
    }
}
