/*
 * Forwards each image upload event into the producer scope with trySend, which does not suspend
 * and whose result is ignored.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.UploadEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class UploadImageCollector(private val scope: ProducerScope<UploadEvent>) :
    FlowCollector<UploadEvent> {
    override suspend fun emit(value: UploadEvent) {
        scope.trySend(value)
    }
}
