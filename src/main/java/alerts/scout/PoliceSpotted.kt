package alerts.scout

/**
 * Only instance created here; PoliceSpotted declares no members of its own.
 */
object PoliceSpotted : ClickEvent()
