/*
 * Resolves a DSRefreshRateOption value string to its option's string resource. Values that match
 * no option resolve to empty_string.
 */
package app.settings4

import androidx.annotation.StringRes
import app.resources5.StringResources
import dortavio.core.bt.model.settings.DSRefreshRateOption

internal object RefreshRateResolver {
    @StringRes
    internal fun resolve(value: String): Int {
        DSRefreshRateOption.values().firstOrNull { refreshRateOption ->
            refreshRateOption.value == value
        }?.also {
            // This return leaves resolve directly, because also is inline.
            return it.res
        }

        return StringResources.empty_string
    }
}
