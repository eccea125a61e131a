/*
 * Holds a global logging flag plus per-event Boolean switches keyed by string.
 */
package dortavio.core.common.model

import java.util.HashMap

data class CustomLoggingModel (
    val isLoggingEnabled: Boolean,
    val events: HashMap<String, Boolean>
)
