package ui.state

/**
 * A choice made in a settings option list.
 */
sealed class OptionAction
