package com.gardatec.maps.presentation.fragments

import androidx.core.view.isVisible
import kotlinx.coroutines.delay

/** Hides the new-award bubble after a short delay. */
internal suspend fun hideAwardBubble(mapViewFragment: MapViewFragment) {
    // If the calling coroutine is cancelled during this 3.5 s delay, the bubble stays visible.
    delay(3500)
    mapViewFragment.binding.newAwardBubbleLayout.isVisible = false
}
