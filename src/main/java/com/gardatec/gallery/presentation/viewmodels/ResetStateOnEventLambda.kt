/*
 * Reacts only to the Disconnected gallery event by posting GalleryDisconnected to the view model's
 * event state. Every other event is ignored.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.gallery.domain.models.GalleryEvent
import kotlinx.coroutines.flow.update

class ResetStateOnEventLambda(private val viewModel: GalleryViewModel) {
    suspend operator fun invoke(event: GalleryEvent) {
        when (event) {
            is GalleryEvent.Disconnected -> {
                viewModel.mutableEventState.update { GalleryActivityEvent.GalleryDisconnected }
            }

            else -> {}
        }
    }
}
