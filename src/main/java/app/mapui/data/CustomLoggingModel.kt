/*
 * Carries a global logging switch and per-event enable flags keyed by name.
 */
package app.mapui.data

data class CustomLoggingModel(
    val isLoggingEnabled: Boolean,
    val events: HashMap<String, Boolean>
)
