/*
 * Resolves a DSLoopOptions value string to the string resource of the first option with an equal
 * value. If none matches, it returns empty_string.
 */
package app.settings4

import androidx.annotation.StringRes
import app.resources5.StringResources
import dortavio.core.bt.model.settings.DSLoopOptions

internal object LoopResolver {
    @StringRes
    internal fun resolve(value: String): Int {
        DSLoopOptions.values()
            .firstOrNull { loopOption -> loopOption.value == value }
            ?.also {
                // Non-local return out of resolve, since also is inline.
                return it.res
            }

        return StringResources.empty_string
    }
}
