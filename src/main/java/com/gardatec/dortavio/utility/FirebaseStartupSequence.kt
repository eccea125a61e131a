/*
 * Clears stored credentials, the session and user data held through the coordinator in one suspend
 * call, ending with a reset of the alerts repository fetched from its provider.
 */
package com.gardatec.dortavio.utility

import app.auth.CredentialsStore
import com.gardatec.dortavio.AppSession

class FirebaseStartupSequence(private val coordinator: AppStartupCoordinator) {

    suspend fun run() {
        CredentialsStore.clear()

        coordinator.userAuthSession.clear()

        coordinator.emergencyDao.deleteEmergencyInfo()

        coordinator.authenticationDao.clearAll()
        AppSession.clearSession()
        coordinator.settingsPreferenceRepository.clearPrefs()
        coordinator.alertsDBLocalRepository.clearAll()
        coordinator.alertsRepositoryProvider.get().reset()
    }
}
