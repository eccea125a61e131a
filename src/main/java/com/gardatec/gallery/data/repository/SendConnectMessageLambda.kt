/*
 * Sends a connect message and counts the attempt; once the count reaches five, it instead emits a
 * disconnect and closes the producer.
 */
package com.gardatec.gallery.data.repository

import app.state.DisconnectedState2
import app.state.OtaEvent
import io.ktor.utils.io.ByteWriteChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun SendConnectMessageLambda(
    counterWrite: Ref.IntRef,
    producerScope: ProducerScope<OtaEvent>,
    galleryRepository: GalleryRepository,
    sendChannel: ByteWriteChannel?
) {
    // Example: at 4, one more message is sent and the count becomes 5, so the next call
    // disconnects without sending.
    if (counterWrite.element >= 5) {
        producerScope.trySend(DisconnectedState2)
        producerScope.close()
        return
    }
    with(galleryRepository) {
        sendChannel?.let {
            it.sendUtf8(
                '{'.toString() + "'msg_id':0, 'type':'connect'" + '}'
            )
        }
        counterWrite.element += 1
    }
}
