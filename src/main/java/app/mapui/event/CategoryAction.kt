package app.mapui.event

/**
 * What the user does on the category search screen.
 */
sealed class CategoryAction
