package ui

/**
 * What the user does on the registration form.
 */
abstract class UIEvent
