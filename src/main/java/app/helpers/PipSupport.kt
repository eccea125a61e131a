package app.helpers

/**
 * What the user does on a dialog or pager screen; the screen's view model handles it in onEvent.
 */
abstract class PipSupport
