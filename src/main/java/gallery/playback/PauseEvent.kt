package gallery.playback

import action.BaseAction

/**
 * Action pausing playback when the screen goes away.
 */
object PauseEvent : BaseAction()
