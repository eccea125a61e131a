/*
 * BaseAction subtype carrying the PlaybackSpeed to apply.
 */
package gallery.playback

import action.BaseAction
import com.gardatec.gallery.presentation.player.PlaybackSpeed

data class SetPlaybackSpeedAction(
    val playbackSpeed: PlaybackSpeed
) : BaseAction()
