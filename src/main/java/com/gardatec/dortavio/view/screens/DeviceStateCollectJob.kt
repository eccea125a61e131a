package com.gardatec.dortavio.view.screens

class DeviceStateCollectJob(private val activity: MainActivity) {
    suspend fun run() {
        // Suspends while the intro state flow emits, and each state goes to IntroStateCollector.
        activity
            .viewModel
            .introManager.introState.collect(IntroStateCollector(activity))
    }
}
