/*
 * Resumes a suspended coroutine when the network unbind callback fires; a second call would throw.
 */
package com.gardatec.dortavio.utility.gallery

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class WaitUnbindListener(
    private val continuation: CancellableContinuation<Unit>
) : GalleryRepositoryImpl.UnbindNetworkListener {
    override fun onUnbind() {
        continuation.resume(Unit)
    }
}
