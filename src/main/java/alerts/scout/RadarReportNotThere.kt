package alerts.scout

/**
 * Only instance created here; RadarReportNotThere declares no members of its own.
 */
object RadarReportNotThere : ClickEvent()
