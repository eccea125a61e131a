/*
 * OTA event that carries an optional message text, which may be null.
 */
package app.state

data class OtaMessage(val message: String?) : OtaEvent()
