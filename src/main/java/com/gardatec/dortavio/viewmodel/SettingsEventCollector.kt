/*
 * Writes each result of the profile fetch into SettingsProfilesViewModel's view and event flows
 * through its companion accessors.
 */
package com.gardatec.dortavio.viewmodel

import app.settings.display.SettingProfile
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SettingsEventCollector(
    private val viewModel: SettingsProfilesViewModel
) : FlowCollector<Result2<List<SettingProfile>>> {

    override suspend fun emit(value: Result2<List<SettingProfile>>) {
        when (value) {
            is IdleState -> {
                // Idle keeps the current profiles and only turns loading on through withLoading.
                SettingsProfilesViewModel.mutableViewState(viewModel).update { it.withLoading() }
            }

            is Failure -> {
                // A failure empties the list and clears loading, then sends ShowError. Because the
                // event flow has a one-slot buffer with DROP_OLDEST, this emit does not suspend.
                SettingsProfilesViewModel.mutableViewState(viewModel)
                    .update { SettingProfilesViewState(emptyList(), false) }
                SettingsProfilesViewModel.mutableEventState(viewModel).emit(ShowError())
            }

            is Success -> {
                // Success replaces the whole list with the fetched profiles and ends loading.
                SettingsProfilesViewModel.mutableViewState(viewModel)
                    .update { SettingProfilesViewState(value.data, false) }
            }
        }
    }
}
