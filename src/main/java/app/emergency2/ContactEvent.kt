package app.emergency2

/**
 * One-off event of the emergency contact screen.
 */
sealed class ContactEvent
