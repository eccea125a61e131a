package alerts.scout

/**
 * Only instance created here; TaskThree declares no members of its own.
 */
object TaskThree : ClickEvent()
