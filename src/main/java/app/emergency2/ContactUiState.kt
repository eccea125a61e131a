package app.emergency2

/**
 * State of the incident report screen.
 */
sealed class ContactUiState
