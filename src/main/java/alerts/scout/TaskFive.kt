package alerts.scout

/**
 * Only instance created here; TaskFive declares no members of its own.
 */
object TaskFive : ClickEvent()
