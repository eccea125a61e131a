/*
 * Suspends while forwarding each reset-password view event to a ResetPasswordEventsListener.
 */
package dortavio.feature.authentication.presentation

internal class ResetPasswordEventsCollector(private val fragment: ResetPasswordFragment) {
    suspend fun collect() {
        fragment.viewModel.viewEvents.collect(ResetPasswordEventsListener(fragment))
    }
}
