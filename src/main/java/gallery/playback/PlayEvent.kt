package gallery.playback

import action.BaseAction

/**
 * Action resuming playback when the screen comes back.
 */
object PlayEvent : BaseAction()
