/*
 * Reacts to each CameraMode emitted for a LiveViewFragment. RECORDING tells the host activity that
 * live view was entered and starts the stream in the fragment's player. Every other mode tells the
 * activity that the recorder was entered and releases the player. When the activity is not a
 * BaseActivity, the activity call is skipped but the player work still runs.
 */
package com.gardatec.gallery.presentation

import com.gardatec.gallery.presentation.player.VlcRtspPlayer
import com.gardatec.gallery.presentation.viewmodels.CameraMode
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.base.BaseActivity

internal class CameraModeCollector(
    private val `$this_collectCameraMode`: LiveViewFragment
) : FlowCollector<CameraMode> {
    override suspend fun emit(state: CameraMode) {
        val fragment = `$this_collectCameraMode`
        if (state == CameraMode.RECORDING) {
            (fragment.activity as? BaseActivity)?.onEnterLive()
            val liveviewFragmentBinding = fragment.binding
            // The VLC player is installed before playStream is called, so the stream URL is handed
            // to that player rather than to whichever player was set earlier.
            if (fragment.viewModel.shouldUseVlcPlayer()) {
                liveviewFragmentBinding.liveViewPlayer.setLiveStreamPlayer(VlcRtspPlayer(fragment.requireContext()))
            }
            liveviewFragmentBinding.liveViewPlayer.playStream(fragment.viewModel.getStreamUrl())
            liveviewFragmentBinding.liveViewPlayer.setFavoriteSnapshotListener(FavoriteSnapshotHandler(fragment))
        } else {
            (fragment.activity as? BaseActivity)?.onEnterRecorder()
            fragment.binding.liveViewPlayer.releasePlayer()
        }
    }
}
