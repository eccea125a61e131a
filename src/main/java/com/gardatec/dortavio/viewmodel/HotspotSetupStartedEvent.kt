package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.viewmodel.ProfileEvents
import kotlinx.coroutines.flow.update

class HotspotSetupStartedEvent(private val mainViewModel: MainViewModel) {
	suspend fun handle(event: ProfileEvents) {
		// Only CloseEvent has an effect; every other event is ignored.
		when (event) {
			is ProfileEvents.CloseEvent -> {
				// Refresh the initial app config from the settings repository on close.
				mainViewModel.stateFlow.update {
					// update may run this lambda more than once if the state changes concurrently.
					it.copy(initialAppConfigModel = mainViewModel.settingsPreferenceRepository.getAppConfig())
				}
			}

			else -> {}
		}
	}
}
