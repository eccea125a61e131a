/*
 * Runs the carousel event and effect coroutines while the activity is resumed, and cancels them
 * when it pauses.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class CarouselResumedCollector(private val activity: CarouselActivity) {

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Separate launches let both run concurrently.
            launch { CarouselEventCollectLambda(activity)() }
            launch { carouselEffectCoroutine(activity) }
        }
    }
}
