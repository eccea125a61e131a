package app.core

/**
 * What the user does on the sign-in form: field edits and the buttons of its dialogs.
 */
abstract class LoginEvent
