// Stand-in for the Mapbox Search SDK task handle: the in-memory stand-ins do their work at once,
// so cancelling only marks the task.
package com.mapbox.search.common

interface AsyncOperationTask {
    val isDone: Boolean
    val isCancelled: Boolean
    fun cancel()

    companion object {
        internal fun completed(): AsyncOperationTask = object : AsyncOperationTask {
            override var isCancelled = false
            override val isDone = true
            override fun cancel() {
                isCancelled = true
            }
        }
    }
}
