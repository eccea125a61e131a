/*
 * Returns one shared AppSettingsStore, creating and caching it on the first call; the context
 * passed on later calls is ignored.
 */
package app.settings.store

import android.content.Context

object PreferencesProvider {
    @Synchronized
    fun getInstance(context: Context): AppSettingsStore {
        var cache = AppSettingsStore.getCachedInstance()
        if (cache == null) {
            cache = AppSettingsStore(context)
            AppSettingsStore.setCachedInstance(cache)
        }
        return cache
    }
}
