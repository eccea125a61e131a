/*
 * Keeps a VlcRtspPlayer in step with a TextureView's surface. When the surface is available it
 * records size and readiness, wraps the texture in a Surface and attaches video output. On
 * destruction it stops playback, detaches output and releases the Surface. A playback requested
 * before the surface existed is prepared once it arrives.
 */
package com.gardatec.gallery.presentation.player

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.TextureView

/**
 * PlayerSurfaceListener handles all TextureView surface lifecycle events.
 */
class PlayerSurfaceListener(
    private val vlcRtspPlayer: VlcRtspPlayer
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        vlcRtspPlayer.setSurfaceWidth(width)
        vlcRtspPlayer.setSurfaceHeight(height)
        vlcRtspPlayer.setSurfaceReady(true)
        // The previous Surface is released before the new one replaces it.
        vlcRtspPlayer.getCurrentSurface()?.release()
        vlcRtspPlayer.setCurrentSurface(Surface(surfaceTexture))

        vlcRtspPlayer.attachVout()

        // Resume a playback that was waiting for the surface
        if (vlcRtspPlayer.isPendingPlayback() && vlcRtspPlayer.getCurrentDataSource() != null) {
            vlcRtspPlayer.clearPendingPlayback()

            try {
                vlcRtspPlayer.prepare()
            } catch (e: Exception) {
                Log.e("PlayerSurfaceListener", "Failed to start pending playback", e)
            }
        }
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        vlcRtspPlayer.setSurfaceReady(false)
        // A pending request is dropped with the surface.
        vlcRtspPlayer.clearPendingPlayback()

        // Errors from stop are swallowed so the detach and release below still run.
        try {
            // Stop the player if it is still playing
            val player = vlcRtspPlayer.getMediaPlayer()
            if (player?.isPlaying == true) {
                player.stop()
            }
        } catch (e: Exception) {
        }

        vlcRtspPlayer.detachVoutViews()
        vlcRtspPlayer.getCurrentSurface()?.release()
        vlcRtspPlayer.setCurrentSurface(null)

        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        vlcRtspPlayer.setSurfaceWidth(width)
        vlcRtspPlayer.setSurfaceHeight(height)
        // libvlc's window size is updated too, so video output follows the new view size.
        vlcRtspPlayer.getMediaPlayer()?.vlcVout?.setWindowSize(width, height)
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
        // Not used
    }
}
