package app.auth

/**
 * Whether a user is signed in.
 */
sealed class AuthState
