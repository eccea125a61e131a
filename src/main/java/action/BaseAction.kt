package action

/**
 * What the user does on a form or player screen; the screen's view model handles it in onEvent.
 */
abstract class BaseAction
