package ui.state

/**
 * One-off effect of the settings screens.
 */
sealed class SettingsEffect
