/*
 * Records that the signed-in user has seen one screen by sending that screen's name, authorized
 * with the user's JWT, to the admin API's recordSeenScreen call.
 */
package dortavio.feature.emergency.data.repository

import app.auth.Authenticated
import request.SeenScreenRequest
import dortavio.feature.emergency.domain.model.SeenScreen

internal class MarkScreenSeenLambda(
    private val repository: EmergencyRepositoryImpl,
    private val authenticated: Authenticated,
    private val seenScreen: SeenScreen,
) {
    /**
     * Returns whatever recordSeenScreen returns; no error is caught here, so failures reach the
     * caller.
     */
    suspend operator fun invoke() = repository.emergencyAdminApi.recordSeenScreen(
        authorization = authenticated.jwtToken,
        request = SeenScreenRequest(
            screenName = seenScreen.screenName,
        )
    )
}
