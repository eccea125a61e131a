/*
 * Retrofit callback for the video file upload that sends Success for a 2xx response and a generic
 * error otherwise. It then closes the producer channel so the collector's flow completes.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.UploadEvent
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.ServerResponse
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadVideoFileCallback(
    private val scope: ProducerScope<UploadEvent>
) : Callback<ServerResponse> {
    override fun onResponse(
        call: Call<ServerResponse>,
        response: Response<ServerResponse>
    ) {

        // A non-2xx status arrives here rather than in onFailure, which handles calls that fail
        // without an HTTP response.
        if (response.isSuccessful) {
            scope.trySend(UploadEvent.Success)
        } else {
            scope.trySend(UploadEvent.Error(R.string.services_something_went_wrong))
        }
        scope.close()
    }

    override fun onFailure(
        call: Call<ServerResponse>,
        error: Throwable
    ) {
        scope.trySend(UploadEvent.Error(R.string.services_something_went_wrong))
        scope.close()
    }
}
