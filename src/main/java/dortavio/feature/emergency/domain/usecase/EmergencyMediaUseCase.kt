/*
 * Resolves a contact URI into an EmergencyContact by passing it to the repository's phone-book
 * lookup.
 */
package dortavio.feature.emergency.domain.usecase

import android.net.Uri
import app.mayday.EmergencyContact
import repository.EmergencyRepository
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl
import dortavio.feature.emergency.presentation.viewmodel.LoadContactCoroutine

class EmergencyMediaUseCase(
    private val emergencyRepository: EmergencyRepository,
) {
    fun fetchEmergencyByUri(uri: Uri, loadContactCoroutine: LoadContactCoroutine): EmergencyContact {
        // Requires the injected repository to be an EmergencyRepositoryImpl, because
        // getPhoneBookContact is reached only through this cast.
        return (emergencyRepository as EmergencyRepositoryImpl).getPhoneBookContact(uri)
    }
}
