package alerts.scout

/**
 * Only instance created here; ScoutNotThere declares no members of its own.
 */
object ScoutNotThere : ClickEvent()
