package ui.state

/**
 * The cancel button of a settings option list: leaves without saving.
 */
object CancelButton : OptionAction()
