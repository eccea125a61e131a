package alerts.scout

/**
 * Only instance created here; TaskFour declares no members of its own.
 */
object TaskFour : ClickEvent()
