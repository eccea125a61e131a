package alerts.scout

/**
 * Only instance created here; UnlockRadar declares no members of its own.
 */
object UnlockRadar : ClickEvent()
