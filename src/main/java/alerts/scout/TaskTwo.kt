package alerts.scout

/**
 * Only instance created here; TaskTwo declares no members of its own.
 */
object TaskTwo : ClickEvent()
