/*
 * UI event carrying the confirm-password field's new text as a string.
 */
package app.dialogs

import ui.UIEvent

data class ConfirmPasswordChanged(val password: String) : UIEvent()
