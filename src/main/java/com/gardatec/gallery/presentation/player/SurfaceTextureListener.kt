/*
 * Ties a Media3RtspPlayer's video output to a TextureView's surface texture by writing the
 * player's internal fields directly. When a texture becomes available, it is wrapped in a new
 * Surface and attached, and playback that setSource deferred for lack of a surface starts then.
 * When the texture is destroyed, playback stops and the Surface is detached and released.
 */
package com.gardatec.gallery.presentation.player

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.TextureView
import androidx.media3.common.util.UnstableApi

@UnstableApi
class SurfaceTextureListener(private val player: Media3RtspPlayer) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        player.surfaceReady = true

        player.currentSurface?.release()
        player.currentSurface = Surface(surface)
        player.exoPlayer?.setVideoSurface(player.currentSurface)

        // Playback requested before the surface existed starts here, and start failures are
        // logged.
        if (player.pendingPlayback && player.currentDataSource != null) {
            // The flag is cleared before starting, so a failed start is logged but not retried.
            player.pendingPlayback = false

            try {
                player.prepare()
            } catch (e: Exception) {
                Log.e("SurfaceTextureListener", "Failed to start pending playback", e)
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player.surfaceReady = false
        player.pendingPlayback = false

        try {
            // Stop playback before clearing surface
            player.exoPlayer?.let { exoPlayer ->
                if (exoPlayer.isPlaying) {
                    exoPlayer.stop()
                }
            }
        } catch (_: Exception) {
            // Ignore exceptions
        }

        // The Surface is detached before it is released, so the player never renders into a
        // released Surface.
        player.exoPlayer?.clearVideoSurface()
        player.currentSurface?.release()
        player.currentSurface = null

        // Returning true lets TextureView release the texture itself after this callback.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

}
