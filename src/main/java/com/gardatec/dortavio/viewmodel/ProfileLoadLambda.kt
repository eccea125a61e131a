/*
 * Maps each profile request event to the edit view model's view state and one-off events. A loaded
 * event turns loading on. A close or error event turns it off, then emits either ProfileUpdated
 * with the returned profile or ErrorStateObject. Any other event type is ignored.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.update
import app.settings.display.SettingProfile
import state.CloseEvent
import state.DeleteDeviceEvent
import state.ErrorEvent
import state.LoadedEvent

internal class ProfileLoadLambda(private val viewModel: EditSettingsProfileViewModel) :
    suspend (DeleteDeviceEvent) -> Unit {
    override suspend operator fun invoke(event: DeleteDeviceEvent) {
        // Safe casts test the event as loaded, then close, then error, and the first match
        // returns.
        val loadedEvent = event as? LoadedEvent
        if (loadedEvent != null) {
            EditSettingsProfileViewModel.getMutableViewState(viewModel).update { state ->
                state.copy(isLoading = true)
            }
            return
        }
        val closeEvent = event as? CloseEvent
        if (closeEvent != null) {
            EditSettingsProfileViewModel.getMutableViewState(viewModel).update { state ->
                state.copy(isLoading = false)
            }
            // The close data is cast straight to SettingProfile, unlike the safe casts on the
            // event itself.
            EditSettingsProfileViewModel.getMutableEventState(viewModel)
                .emit(ProfileUpdated(closeEvent.data as SettingProfile))
            return
        }

        (event as? ErrorEvent)?.let { errorEvent ->
            EditSettingsProfileViewModel.getMutableViewState(viewModel)
                .update { state ->
                    state.copy(isLoading = false)
                }
            // Errors emit ErrorStateObject. The error itself is not passed on.
            EditSettingsProfileViewModel.getMutableEventState(viewModel).emit(ErrorStateObject.INSTANCE)
        }
    }
}
