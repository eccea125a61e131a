/*
 * Marks the what's-new intro screen as seen through the intro view model's use case, passing each
 * emission to IgnoreEventCollector.
 */
package com.gardatec.dortavio.viewmodel

import dortavio.feature.emergency.domain.model.SeenScreen
import dortavio.feature.emergency.domain.usecase.MarkScreenSeenFlow

class MarkScreenSeen(private val introViewModel: IntroViewModel2) {

    suspend fun run() {
        // Suspends until the MarkScreenSeenFlow completes.
        MarkScreenSeenFlow(introViewModel.updateSeenScreenUseCase, SeenScreen.WHATS_NEW_INTRO).invoke().collect(IgnoreEventCollector.INSTANCE)
    }
}
