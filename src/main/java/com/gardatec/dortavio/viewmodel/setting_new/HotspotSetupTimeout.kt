package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

@Suppress("RemoveExplicitSuperQualifier")
internal suspend fun SettingsHotspotSetupViewModel.hotspotSetupTimeout() {
    // Give up on the hotspot setup after one minute.
    delay(60000L)
    // Reached only if the full 60 000 ms passes. Cancelling during the delay skips the error and
    // the loading reset.
    markSetupTimedOut()
    eventStateFlow.update {
        OnError()
    }
    // Clear the loading flag
    viewStateFlow.update {
        it.copy(isLoading = false)
    }
}
