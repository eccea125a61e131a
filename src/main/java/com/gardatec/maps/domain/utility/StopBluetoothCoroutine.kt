/*
 * Asks the controller's cancelTbtManeuverUseCase to disconnect all when invoked.
 */
package com.gardatec.maps.domain.utility

class StopBluetoothCoroutine(private val navigationController: NavigationController) {
    suspend operator fun invoke() {
        navigationController.cancelTbtManeuverUseCase.disconnectAll()
    }
}
