/*
 * Cancels whatever upload job the shared holder currently contains, skipping the cancel when none
 * has been launched yet, then closes the producer channel so collectors finish.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.UploadEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref

internal class UploadFileCancelAction(
    private val uploadJob: Ref.ObjectRef<Job>,
    private val scope: ProducerScope<UploadEvent>
) : () -> Unit {

    override fun invoke() {
        uploadJob.element?.cancel()
        scope.close()
    }
}
