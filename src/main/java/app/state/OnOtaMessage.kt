/*
 * Connection event that carries an optional OTA message text.
 */
package app.state

data class OnOtaMessage(val message: String?) : ConnectionEvent()
