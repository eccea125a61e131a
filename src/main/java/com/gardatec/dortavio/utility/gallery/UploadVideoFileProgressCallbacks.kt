/*
 * Progress listener for the video upload that writes each percentage to the repository log and
 * forwards it to the producer channel as a Progress event. Start, finish and error notifications
 * do nothing.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.UploadEvent
import com.gardatec.dortavio.utility.upload.ProgressRequestBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive

class UploadVideoFileProgressCallbacks(private val scope: ProducerScope<UploadEvent>, private val repository: GalleryRepositoryImpl): ProgressRequestBody.UploadCallbacks {
    override fun uploadStart() {
    }

    override fun onProgressUpdate(
        percentage: Int,
        totalBytes: Double,
        processedBytes: Double
    ) {
            // Closes the channel once the collecting scope has been cancelled.
            if(!scope.isActive){
                // The log and send below still run after this close; trySend on a closed channel
                // returns a failed result rather than throwing.
                scope.close(CancellationException("Stop downloading", null))
            }
            repository.log("uploadVideoFile onProgressUpdate = $percentage")
            scope.trySend(UploadEvent.Progress(percentage))
    }

    override fun onFinish() {
    }

    override fun onError() {
    }
}
