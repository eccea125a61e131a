/*
 * Screen state carrying an error message, which may be null.
 */
package app.remote.event

data class TextError(val message: String?) : ScreenState()
