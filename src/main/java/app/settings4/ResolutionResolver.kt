/*
 * Resolves a DSResolution value string to the string resource of the first option with an equal
 * value. It falls back to empty_string.
 */
package app.settings4

import androidx.annotation.StringRes
import app.resources5.StringResources
import dortavio.core.bt.model.settings.DSResolution

internal object ResolutionResolver {
    @StringRes
    internal fun resolve(value: String): Int {
        DSResolution.values().firstOrNull { resolution ->
            resolution.value == value
        }?.also {
            // The inline also makes this return exit resolve.
            return it.res
        }

        return StringResources.empty_string
    }
}
