/*
 * Bridges the Bluetooth favourite-video callback to a suspended coroutine: success resumes it with
 * Unit, and failure resumes it with a GalleryException carrying the error's text.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.data.exceptions.GalleryException
import kotlin.coroutines.Continuation
import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.callback.FavoriteVideoCallback

class MakeFavoriteCallback(
    private val continuation: Continuation<Unit>,
    private val repository: GalleryRepositoryImpl
) :
    FavoriteVideoCallback {
    override fun onSuccess() = continuation.resumeWith(Result.success(Unit))

    /**
     * The error text is built with the repository's context.
     */
    override fun onFailure(error: ErrorType.Bluetooth) =
        continuation.resumeWith(Result.failure(GalleryException(error.toString(repository.context))))
}
