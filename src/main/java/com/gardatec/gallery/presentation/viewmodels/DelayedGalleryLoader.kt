/*
 * Suspending loader that waits one second for Ambarella devices, then refetches all files, resets
 * playback speed to X_1 and publishes the loaded event.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.gallery.presentation.player.PlaybackSpeed
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun VideoDetailsViewModel.DelayedGalleryLoader(
    isAmbarellaDevice: Boolean
) {
    if (isAmbarellaDevice) {
        delay(1000L)
    }
    galleryRepository.fetchAllFiles()
    _viewState.update { it.copy(playbackSpeed = PlaybackSpeed.X_1) }
    _eventState.update { LoadedUiState.INSTANCE }
}
