package app.mapui.event

import alerts.scout.ClickEvent

/**
 * An action the user took on the alert card.
 */
data class AlertActionEvent(val action: ClickEvent?) : AlertEvent()
