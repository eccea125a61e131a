package app.validation

/**
 * Outcome of a form field check: [ValidationSuccess] or a [ValidationError] with its message.
 */
sealed class ValidationResult
