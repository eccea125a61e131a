/*
 * Keeps handing the read channel to the repository's onReceive, along with the producer and the
 * shared write counter, for as long as the scope stays active.
 */
package com.gardatec.gallery.data.repository

import app.state.OtaEvent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.a
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive

internal suspend fun ReceiveLoopLambda(
    scope: CoroutineScope,
    receiveChannel: ByteReadChannel?,
    galleryRepository: GalleryRepository,
    producerScope: ProducerScope<OtaEvent>,
    counterWrite: Ref.IntRef
) {
        while (scope.isActive) {
            receiveChannel?.let { channel ->
                channel.a {
                    with(galleryRepository) {
                        // counterWrite is a shared IntRef, so any change onReceive makes to it is
                        // seen by every holder of the same reference.
                        this.onReceive(producerScope, counterWrite)
                    }
                }
            }
        }
    }
