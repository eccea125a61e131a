/*
 * Waits one second, then asks the repository to load videos.
 */
package com.gardatec.dortavio.utility.gallery

import kotlinx.coroutines.delay

private suspend inline fun GalleryRepositoryImpl.loadVideosAfterDelay() {
        delay(1000)
        loadVideos()
    }
