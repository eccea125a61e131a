package alerts.scout

/**
 * Only instance created here; CloseAlert declares no members of its own.
 */
object CloseAlert : ClickEvent()
