package gallery.playback

import action.BaseAction

/**
 * Action muting (isMuted) or unmuting the player.
 */
data class VolumeChangeEvent(val isMuted: Boolean) : BaseAction()
