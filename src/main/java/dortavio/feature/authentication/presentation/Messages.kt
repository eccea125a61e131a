package dortavio.feature.authentication.presentation

/**
 * The kind of an inline message on the authentication screens.
 */
enum class Messages {
    FAILURE
}
