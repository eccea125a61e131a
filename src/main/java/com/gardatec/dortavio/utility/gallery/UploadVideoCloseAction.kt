/*
 * Close action for a video upload that only closes the producer channel and cancels no request.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.UploadEvent
import kotlinx.coroutines.channels.ProducerScope

internal class UploadVideoCloseAction(
    private val scope: ProducerScope<UploadEvent>
) : () -> Unit {

    override fun invoke() {
        scope.close()
    }
}
