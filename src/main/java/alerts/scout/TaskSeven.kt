package alerts.scout

/**
 * Only instance created here; TaskSeven declares no members of its own.
 */
object TaskSeven : ClickEvent()
