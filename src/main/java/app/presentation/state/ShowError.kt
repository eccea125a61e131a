/*
 * RegisterEvent that carries an error as a plain message string.
 */
package app.presentation.state

data class ShowError(val message: String) : RegisterEvent()
