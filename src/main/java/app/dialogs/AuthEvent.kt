package app.dialogs

/**
 * One-off event of the account screens.
 */
abstract class AuthEvent
