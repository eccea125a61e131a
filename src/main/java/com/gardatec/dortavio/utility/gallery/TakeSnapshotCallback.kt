/*
 * Bridges the Bluetooth snapshot callback to a suspended coroutine: success resumes it with Unit,
 * and failure resumes it with a GalleryException whose message comes from the error and the
 * repository context.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.data.exceptions.GalleryException
import kotlin.coroutines.Continuation
import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.callback.SnapShotCallback

class TakeSnapshotCallback(
  private val continuation: Continuation<Unit>,
  private val repository: GalleryRepositoryImpl
) :
  SnapShotCallback {
  override fun onSuccess() = continuation.resumeWith(Result.success(Unit))

  override fun onFailure(error: ErrorType.Bluetooth) =
    continuation.resumeWith(Result.failure(GalleryException(error.toString(repository.context))))
}
