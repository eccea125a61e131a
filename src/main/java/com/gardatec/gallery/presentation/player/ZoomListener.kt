package com.gardatec.gallery.presentation.player

import android.graphics.Matrix
import com.otaliastudios.zoom.ZoomEngine

/**
 * Updates the reset-zoom control whenever the player's zoom or pan changes.
 */
class ZoomListener(private val player: LiveViewPlayer) : ZoomEngine.Listener {

    /**
     * This runs on every zoom or pan matrix change, while idle events need no update.
     */
    override fun onUpdate(engine: ZoomEngine, matrix: Matrix) = player.updateResetZoomVisibility()

    override fun onIdle(engine: ZoomEngine) = Unit

}
