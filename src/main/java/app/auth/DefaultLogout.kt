package app.auth

/**
 * Shared instance; the class adds no fields to AuthState.
 */
object DefaultLogout : AuthState()
