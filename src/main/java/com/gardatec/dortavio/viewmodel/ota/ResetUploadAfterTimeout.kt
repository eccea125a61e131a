package com.gardatec.dortavio.viewmodel.ota

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

// Waits up to 30 seconds for the first connection event, then marks the upload as cancelled.
internal suspend fun OtaUpdateViewModel.resetUploadAfterTimeout() {
    withTimeoutOrNull(30000L) {
        collectFirstConnectionEvent()
    }
    // This runs whether an event arrived or the 30000 ms timeout expired.
    mutableUploadViewEffect.update { UploadCancelled.INSTANCE }
}
