/*
 * Sends photoUrl to updateProfilePhoto in an UpdateUserProfilePhotoRequest with the session's JWT;
 * here the URL is non-null and the response is discarded.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import dortavio.feature.challenges.remote.request.UpdateUserProfilePhotoRequest

internal class UploadPhotoBlock(
    private val repository: ChallengesRepositoryImpl,
    private val session: Authenticated,
    private val photoUrl: String
) {
    suspend operator fun invoke() {
        repository.challengesApi.updateProfilePhoto(
            session.jwtToken,
            UpdateUserProfilePhotoRequest(photoUrl)
        )
    }
}
