/*
 * Emits an idle marker, then the result of uploading the chosen user icon through the repository's
 * authenticated runner.
 */
package dortavio.feature.challenges.data.usecase

import dortavio.feature.challenges.model.UserIcon
import event.IdleState
import kotlinx.coroutines.flow.FlowCollector
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl
import dortavio.feature.challenges.data.repository.UploadPhotoOperation

class UserIconFlowLambda(private val useCase: ChallengesUseCase, private val userIcon: UserIcon?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        // Sent before the upload so collectors reset first.
        flowCollector.emit(IdleState)
        // The cast throws unless the repository is ChallengesRepositoryImpl, and a null icon
        // passes a null id.
        val resultUploadUserPhoto = (useCase.repository as ChallengesRepositoryImpl).runIfAuthenticated(
            UploadPhotoOperation(useCase.repository, userIcon?.id)
        )
        flowCollector.emit(resultUploadUserPhoto)
    }
}
