/*
 * Retrofit callback that turns the image upload's outcome into one final UploadEvent on the
 * producer channel and then closes the channel, ending the collector's flow.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.UploadEvent
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.ServerUploadResponse
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadImageCallback(
    private val scope: ProducerScope<UploadEvent>
) : Callback<ServerUploadResponse> {
    override fun onResponse(
        call: Call<ServerUploadResponse>,
        response: Response<ServerUploadResponse>
    ) {
        // isSuccessful means a 2xx status; any other status gets the same generic error string as
        // a transport failure below.
        if (response.isSuccessful) {
            scope.trySend(UploadEvent.Success)
        } else {
            scope.trySend(UploadEvent.Error(R.string.services_something_went_wrong))
        }
        // The channel is closed only after the send, so the event just sent can still be received.
        scope.close()
    }

    override fun onFailure(
        call: Call<ServerUploadResponse>,
        error: Throwable
    ) {
        scope.trySend(UploadEvent.Error(R.string.services_something_went_wrong))
        scope.close()
    }
}
