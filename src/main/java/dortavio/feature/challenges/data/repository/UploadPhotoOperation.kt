/*
 * Runs an UploadPhotoBlock inside the repository's safeApiCall and maps the outcome to
 * Success(Unit) or to a Failure event carrying the error.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import event.Failure
import event.Success

internal class UploadPhotoOperation(
    private val repository: ChallengesRepositoryImpl,
    private val photoUrl: String
) {
    suspend operator fun invoke(session: Authenticated): Any {
        return repository.safeApiCall {
            UploadPhotoBlock(repository, session, photoUrl).invoke()
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { Failure(it) }
        )
    }
}
