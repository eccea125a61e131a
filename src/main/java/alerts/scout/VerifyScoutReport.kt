package alerts.scout

/**
 * Only instance created here; VerifyScoutReport declares no members of its own.
 */
object VerifyScoutReport : ClickEvent()
