/*
 * Flow collector that relays every emitted UploadEvent into the producer channel with trySend, so
 * emit itself does not suspend.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.UploadEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class UploadVideoEventCollector(
    private val scope: ProducerScope<UploadEvent>
) : FlowCollector<UploadEvent> {
    override suspend fun emit(value: UploadEvent) {
        scope.trySend(value)
    }
}
