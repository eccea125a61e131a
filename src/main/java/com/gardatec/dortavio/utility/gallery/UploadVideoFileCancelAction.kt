/*
 * Cancel action for a video upload that cancels the Retrofit call first, stopping the request, and
 * then closes the producer channel.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.UploadEvent
import com.gardatec.dortavio.model.ServerResponse
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

internal class UploadVideoFileCancelAction(
    private val callUpload: Call<ServerResponse>,
    private val scope: ProducerScope<UploadEvent>
) : () -> Unit {

    override fun invoke() {
        callUpload.cancel()
        scope.close()
    }
}
