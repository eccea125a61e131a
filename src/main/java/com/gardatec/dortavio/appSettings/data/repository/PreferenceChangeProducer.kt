package com.gardatec.dortavio.appSettings.data.repository

import androidx.preference.PreferenceManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PreferenceChangeProducer(
    private val repository: AppSettingsRepositoryImpl
) : suspend (ProducerScope<List<SettingsListItem>?>) -> Unit {

    override suspend operator fun invoke(scope: ProducerScope<List<SettingsListItem>?>) {
        // Register for SharedPreference changes.
        val prefs = PreferenceManager.getDefaultSharedPreferences(repository.context)
        // Kept in a local so the same instance is unregistered later. SharedPreferences holds
        // listeners only weakly.
        val listener = PreferencesChangeListener(
            repository,
            scope
        )
        // Registering before the initial send means no change between the load and the
        // registration is missed.
        prefs.registerOnSharedPreferenceChangeListener(listener)

        // Load the initial list
        scope.trySend(repository.settingsItems)

        // Unregister when the flow's consumer goes away to prevent leaking.
        scope.awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
