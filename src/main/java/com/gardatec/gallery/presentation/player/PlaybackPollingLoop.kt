/*
 * Polls the player every second until the coroutine is cancelled, updating progress only while it
 * reports playing.
 */
package com.gardatec.gallery.presentation.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun pollPlayback(player: LiveViewPlayer): Unit = coroutineScope {
    while (isActive) {
        if (player.isPlaying()) {
            // View updates switch to the main dispatcher, while the playing check stays on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) { updateProgress(player = player) }
        }

        delay(1000)
    }
}
