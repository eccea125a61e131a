package com.gardatec.maps.domain.utility

import kotlinx.coroutines.channels.Channel

class AudioModeIoLambda(private val channel: Channel<Unit>) {
    suspend operator fun invoke() {
        // Send suspends only once the buffered channel is full.
        channel.send(Unit)
    }
}
