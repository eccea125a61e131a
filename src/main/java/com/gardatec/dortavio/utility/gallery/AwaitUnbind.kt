/*
 * Suspends the coroutine until the repository's waitUnbind call returns.
 */
package com.gardatec.dortavio.utility.gallery

private suspend inline fun GalleryRepositoryImpl.awaitUnbind() {
        waitUnbind()
    }
