package com.gardatec.maps.data.repository

import com.mapbox.search.common.AsyncOperationTask
import event.Result2
import kotlinx.coroutines.channels.ProducerScope

// Cancels the pending task and closes the channel when the flow is closed.
internal class TaskCancellingCloser(private val task: AsyncOperationTask, private val scope: ProducerScope<Result2<Nothing>>) : () -> Unit {
    /**
     * This stops the SDK operation when collection ends, then closes the channel.
     */
    override fun invoke() { task.cancel(); scope.close() }
}
