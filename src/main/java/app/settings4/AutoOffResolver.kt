/*
 * Resolves a DSDisplayAutoOff value string to the string resource id of the first option with an
 * equal value.
 */
package app.settings4

import androidx.annotation.StringRes
import app.resources5.StringResources
import dortavio.core.bt.model.settings.DSDisplayAutoOff

internal object AutoOffResolver {
    @StringRes
    internal fun resolve(value: String): Int {
        DSDisplayAutoOff.values()
            .firstOrNull { autoOffOption -> autoOffOption.value == value }
            ?.also {
                // This return leaves resolve itself because also is inline, so a match skips the
                // fallback.
                return it.res
            }

        // Any unmatched value displays as off.
        return StringResources.off
    }
}
