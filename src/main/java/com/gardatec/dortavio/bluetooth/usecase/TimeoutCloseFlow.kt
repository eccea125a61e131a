package com.gardatec.dortavio.bluetooth.usecase

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

/**
 * Waits two minutes, then emits [ProgressIdle] and closes the producer scope.
 *
 * @param scope The producer scope to close when the timeout expires.
 */
class TimeoutCloseFlow(private val scope: ProducerScope<ProgressState>) {
    /**
     * Waits two minutes, sends [ProgressIdle] and then closes the [scope].
     */
    suspend fun start() {
        delay(120000L) // 2 minutes
        // trySend does not suspend, so the idle state is dropped if the channel cannot take it;
        // close then ends the flow.
        scope.trySend(ProgressIdle.INSTANCE)
        scope.close()
    }
}
