package app.mapui.event

/**
 * What the user does on the destination search screen.
 */
abstract class ErrorState
