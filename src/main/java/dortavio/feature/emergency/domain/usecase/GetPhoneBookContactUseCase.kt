/*
 * Resolves a phone-book contact, given its content Uri, into an EmergencyContact by delegating to
 * the repository, yielding null when it finds none.
 */
package dortavio.feature.emergency.domain.usecase

import android.net.Uri
import javax.inject.Inject
import dortavio.feature.emergency.domain.model.EmergencyContact
import dortavio.feature.emergency.domain.repository.EmergencyRepository

class GetPhoneBookContactUseCase @Inject constructor(
    private val emergencyRepository: EmergencyRepository
) {
    suspend operator fun invoke(uri: Uri): EmergencyContact? =
        emergencyRepository.getContactInfoFromPhoneBook(uri)
}
