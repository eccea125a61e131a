package com.gardatec.dortavio.view.screens

class DeviceStateCollectJob(private val activity: MainActivity) {
    suspend fun run() {
        // Suspends while the intro events flow emits, and each event goes to IntroStateCollector.
        activity
            .viewModel
            .getIntroManager().events().collect(IntroStateCollector(activity))
    }
}
