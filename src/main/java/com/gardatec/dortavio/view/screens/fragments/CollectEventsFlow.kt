/*
 * Collects the delete-device view model's events and hands the action of each Actions event to the
 * fragment's handleNavigation. run suspends while collecting, so it must be launched in a
 * coroutine scope.
 */
package com.gardatec.dortavio.view.screens.fragments

class CollectEventsFlow(private val deleteDeviceConfirmationFragment: DeleteDeviceConfirmationFragment) {
    suspend fun run() {
        deleteDeviceConfirmationFragment.viewModel.events.collect { event ->
            when (event) {
                is DeleteDeviceUiEvent.HandlerEvent.Actions -> {
                    deleteDeviceConfirmationFragment.handleNavigation(event.action)

                }
            }
        }
    }
}
