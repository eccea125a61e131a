/*
 * Moves the progress bar to the player's position and refreshes the time labels.
 */
package com.gardatec.gallery.presentation.player

fun updateProgress(player: LiveViewPlayer) {
    player.controlsBinding.exoProgress.setPosition(player.position)

    player.updateTimeLabels()
}
