/*
 * One callback type serves two uses on the hotspot setup fragment, and the mode given at
 * construction fixes which use it has.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.activity.result.IntentSenderRequest
import androidx.core.view.isVisible
import com.gardatec.dortavio.view.screens.ClickDispatcher
import app.model.Hotspot

class ActivityResultOrButtonBinder(
    private val owner: HotspotSetupFragment,
    private val mode: Int
) : (Any?) -> Any? {

    // Mode 0 forwards an intent-sender request; any other mode binds the connect button.
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            // The cast throws if mode 0 receives anything else, and the fragment's result is
            // returned as is.
            0 -> owner.onLocationResult(p1 as IntentSenderRequest)
            else -> {
                val hotspot = p1 as Hotspot?
                val buttonConnect = owner.binding.buttonConnect
                // A null hotspot hides the button, but the click listener is still replaced and
                // carries the null.
                buttonConnect.isVisible = hotspot != null
                buttonConnect.setOnClickListener(ClickDispatcher(hotspot, owner, 9))
                Unit
            }
        }
    }
}
