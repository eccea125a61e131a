/*
 * Handles results for the hotspot setup fragment; switchId chooses which kind of result an
 * instance handles. Id 0 casts the result to IntentSenderRequest and launches location settings
 * with it. Any other id casts the result to a nullable Hotspot and updates the connect button. A
 * result of the wrong type throws ClassCastException.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.view.View
import androidx.activity.result.IntentSenderRequest
import com.gardatec.gallery.presentation.adapter.ActionClickListener
import app.model.Hotspot

class HotspotSetupResultHandler(
    private val fragment: OnboardingHotspotSetupFragment,
    private val switchId: Int
) : Function1<Any?, Any> {
    override fun invoke(result: Any?): Any {
        return when (switchId) {
            0 -> OnboardingHotspotSetupFragment.launchLocationSettings(fragment, result as IntentSenderRequest)
            else -> {
                val hotspot = result as Hotspot?
                val button = fragment.getBinding().buttonConnect
                // A null hotspot sets the button to GONE, so it takes no layout space; a click
                // listener is still attached.
                button.visibility = if (hotspot != null) View.VISIBLE else View.GONE
                button.setOnClickListener(ActionClickListener(hotspot, fragment, 13))
                Unit
            }
        }
    }
}
