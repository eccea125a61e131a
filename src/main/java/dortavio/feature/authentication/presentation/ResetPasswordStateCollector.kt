/*
 * Suspends while forwarding each reset-password view state to a ResetPasswordViewStateCollector.
 */
package dortavio.feature.authentication.presentation

internal class ResetPasswordStateCollector(private val fragment: ResetPasswordFragment) {

    suspend fun collect() {
        fragment.viewModel.viewState.collect(ResetPasswordViewStateCollector(fragment))
    }
}
