package com.gardatec.dortavio.view.screens.fragments

/** Collects Time Zone screen messages into [TimeZoneStateCollector]. */
class ObserveMessageFlow(private val fragment: TimeZoneFragment) {
    suspend operator fun invoke() {
        // Suspends until the message flow ends or the caller is cancelled.
        fragment.viewModel.messageFlow().collect(TimeZoneStateCollector(fragment))
    }
}
