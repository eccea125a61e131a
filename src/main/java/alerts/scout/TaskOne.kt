package alerts.scout

/**
 * Only instance created here; TaskOne declares no members of its own.
 */
object TaskOne : ClickEvent()
