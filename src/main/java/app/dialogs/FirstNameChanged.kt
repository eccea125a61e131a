/*
 * UI event carrying the first-name field's new text, compared by value.
 */
package app.dialogs

import ui.UIEvent

data class FirstNameChanged(val firstName: String) : UIEvent()
