/*
 * Progress listener for image uploads that forwards each percentage to the producer channel as a
 * Progress event. Start, finish and error notifications do nothing.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.UploadEvent
import com.gardatec.dortavio.utility.upload.ProgressRequestBody
import kotlinx.coroutines.channels.ProducerScope

class UploadImageProgressCallbacks(
    private val scope: ProducerScope<UploadEvent>
) : ProgressRequestBody.UploadCallbacks {
    override fun uploadStart() {}

    override fun onProgressUpdate(
        percentage: Int,
        totalBytes: Double,
        processedBytes: Double
    ) {
        scope.trySend(UploadEvent.Progress(percentage))
    }

    override fun onFinish() {}

    override fun onError() {}
}
