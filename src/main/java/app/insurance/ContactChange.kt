package app.insurance

/**
 * An edit of the emergency contact form.
 */
sealed class ContactChange
