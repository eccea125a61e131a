package alerts.scout

/**
 * A click that locks out the radar alert shown.
 */
object LockAlert : ClickEvent()
