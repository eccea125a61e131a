/*
 * Resolves a DSGSensorOption value string to the string resource of the first option with an equal
 * value. If none matches, it returns empty_string.
 */
package app.settings4

import androidx.annotation.StringRes
import app.resources5.StringResources
import dortavio.core.bt.model.settings.DSGSensorOption

internal object GSensorResolver {
    @StringRes
    internal fun resolve(value: String): Int {
        DSGSensorOption.values().firstOrNull { gSensorOption ->
            gSensorOption.value == value
        }?.also {
            // The inline also lets this return exit resolve directly.
            return it.res
        }

        return StringResources.empty_string
    }
}
