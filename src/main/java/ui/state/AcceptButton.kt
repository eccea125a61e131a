package ui.state

/**
 * The accept button of a settings option list: saves the choices made there.
 */
object AcceptButton : OptionAction()
