/*
 * Rebuilds the settings list from AppSettingsRepositoryImpl whenever a watched SharedPreferences
 * key changes, and pushes the list into a coroutine producer's channel.
 */
package com.gardatec.dortavio.appSettings.data.repository;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class PreferencesChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	public final AppSettingsRepositoryImpl repository;
	public final ProducerScope producerScope;

	public PreferencesChangeListener(AppSettingsRepositoryImpl repository, ProducerScope producerScope) {
		this.repository = repository;
		this.producerScope = producerScope;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences prefs, String str) {

		AppSettingsRepositoryImpl repository = this.repository;
		// Only watched keys trigger a fresh list of settings items
		if(CollectionsKt.contains((Iterable) AppSettingsRepositoryImpl.getKeysForUpdateList(repository), str)) {
			List settingsItems = repository.getSettingsItems();
			// trySend does not suspend. If the channel is full or closed the send fails, and since
			// the result is ignored that list is dropped.
			producerScope.trySend_JP2dKIU(settingsItems);
		}

	}
}
