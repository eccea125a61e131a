/*
 * Saves the user's personal and medical details through the base API's saveMyInfo call. The call
 * carries both the JWT and the app access token, and the fields are mapped into a MyInfoRequest
 * with some normalisation on the way.
 */
package dortavio.feature.emergency.data.repository

import app.auth.Authenticated
import app.mayday.EmergencyMyInfo
import request.MyInfoRequest

internal class SaveMyInfoLambda(
    private val repository: EmergencyRepositoryImpl,
    private val authenticated: Authenticated,
    private val emergencyMyInfo: EmergencyMyInfo,
) {
    suspend operator fun invoke() = repository.emergencyBaseApi.saveMyInfo(
        authorization = authenticated.jwtToken,
        appToken = authenticated.accessToken,
        request = with(emergencyMyInfo) {
            // Null or blank allergies and medications become null, so a text of only spaces is
            // sent as absent rather than as whitespace.
            MyInfoRequest(
                firstname = firstName,
                lastname = lastName,
                email = email,
                countryCode = countryCode.toInt(),
                mobile = phone,
                // A blank blood type is sent as the placeholder label.
                bloodType = bloodType.ifBlank { "Blood Type" },
                allergies = allergies?.takeIf { it.isNotBlank() },
                medications = medications?.takeIf { it.isNotBlank() },
            )
        }
    )
}
