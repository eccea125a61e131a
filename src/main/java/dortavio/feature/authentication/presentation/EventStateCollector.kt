/*
 * Suspends while every value of the view model's event stream is routed to a new
 * AuthEventCollector.
 */
package dortavio.feature.authentication.presentation

suspend fun AuthenticationActivityHolder.collectEventState() {
    viewModel.eventState.collect(AuthEventCollector(this))
}
