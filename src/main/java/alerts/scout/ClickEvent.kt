package alerts.scout

/**
 * A click on an Android Auto alert screen.
 */
sealed class ClickEvent
