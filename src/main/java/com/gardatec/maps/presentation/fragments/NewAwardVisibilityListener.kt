/*
 * Shows the new-award notification layout when the flow emits true and sets it to GONE when it
 * emits false.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class NewAwardVisibilityListener(private val fragment: MapViewFragment) : FlowCollector<Boolean> {

    override suspend fun emit(shown: Boolean) {
        fragment.binding.newAwardNotificationLayout.visibility = if (shown) View.VISIBLE else View.GONE
    }
}
