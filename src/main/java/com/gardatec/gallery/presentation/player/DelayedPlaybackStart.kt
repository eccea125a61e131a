/*
 * Waits one second, then passes the URL and callback to prepareSource.
 */
package com.gardatec.gallery.presentation.player

import kotlinx.coroutines.delay

suspend fun delayedPlaybackStart(player: LiveViewPlayer, streamUrl: String, callback: PlayerCallback) {
    delay(1000)
    player.prepareSource(streamUrl, callback)
}
