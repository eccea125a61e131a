package alerts.scout

/**
 * Only instance created here; TaskEight declares no members of its own.
 */
object TaskEight : ClickEvent()
