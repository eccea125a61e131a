package alerts.scout

/**
 * Only instance created here; TaskSix declares no members of its own.
 */
object TaskSix : ClickEvent()
