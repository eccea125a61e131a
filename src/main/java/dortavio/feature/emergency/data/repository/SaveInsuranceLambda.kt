/*
 * Sends the user's insurance name, phone, email and policy number to the base API's
 * updateInsurance call, authorized by the user's JWT, and returns that call's result.
 */
package dortavio.feature.emergency.data.repository

import app.auth.Authenticated
import app.mayday.EmergencyInsurance
import request.InsuranceRequest

internal class SaveInsuranceLambda(
    private val repository: EmergencyRepositoryImpl,
    private val authenticated: Authenticated,
    private val emergencyInsurance: EmergencyInsurance,
) {
    /**
     * For example, isSMSEnabled = false sends both phoneReminderEnabled and emailReminderEnabled
     * as false, and true sends both as true.
     */
    suspend operator fun invoke() = repository.emergencyBaseApi.updateInsurance(
        authorization = authenticated.jwtToken,
        request = with(emergencyInsurance) {
            // Both reminder flags follow the SMS setting.
            InsuranceRequest(
                name = name,
                phone = phone,
                email = email,
                policyNumber = policyNumber,
                phoneReminderEnabled = isSMSEnabled,
                emailReminderEnabled = isSMSEnabled,
            )
        }
    )
}
