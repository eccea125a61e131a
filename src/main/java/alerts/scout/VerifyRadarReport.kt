package alerts.scout

/**
 * Only instance created here; VerifyRadarReport declares no members of its own.
 */
object VerifyRadarReport : ClickEvent()
