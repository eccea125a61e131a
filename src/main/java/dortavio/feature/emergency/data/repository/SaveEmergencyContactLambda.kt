/*
 * Saves one emergency contact for the signed-in user through the admin API. The contact's fields
 * are copied into the details of a SaveContactRequest body, the user id is passed beside that
 * body, and the JWT authorizes the call.
 */
package dortavio.feature.emergency.data.repository

import app.auth.Authenticated
import app.mayday.EmergencyContact
import request.SaveContactRequest

internal class SaveEmergencyContactLambda(
    private val repository: EmergencyRepositoryImpl,
    private val authenticated: Authenticated,
    private val emergencyContact: EmergencyContact,
) {
    suspend operator fun invoke() = repository.emergencyAdminApi.addEmergencyContact(
        authorization = authenticated.jwtToken,
        request = SaveContactRequest(
            SaveContactRequest.Body(
                with(emergencyContact) {
                    // Every field is copied as it is, including both notification flags; nothing
                    // is checked, trimmed or defaulted here, so blank values reach the server
                    // unchanged.
                    SaveContactRequest.Body.Details(
                        countryCode = countryCode,
                        email = email,
                        firstName = firstName,
                        lastName = lastName,
                        mobileNumber = mobileNumber,
                        isEmailEnabled = isEmailEnabled,
                        isSMSEnabled = isSMSEnabled,
                    )
                }
            ),
            authenticated.userId
        )
    )
}
