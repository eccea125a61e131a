/*
 * Resolves a DSSDCardOption value string to the string resource of the first option with an equal
 * value. Unmatched values fall back to off.
 */
package app.settings4

import androidx.annotation.StringRes
import app.resources5.StringResources
import dortavio.core.bt.model.settings.DSSDCardOption

internal object SdCardResolver {
    @StringRes
    internal fun resolve(value: String): Int {
        DSSDCardOption.values()
            .firstOrNull { sdcardOption -> sdcardOption.value == value }
            ?.also {
                // Exits resolve directly, since also is inline.
                return it.res
            }

        return StringResources.off
    }
}
