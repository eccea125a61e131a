/*
 * Feeds each user-info emission from the login view model into a MessageStateCollector.
 */
package dortavio.feature.authentication.presentation.viewmodel

class AuthStateCollector(
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        viewModel.userInfoUserCase().collect(MessageStateCollector(viewModel))
    }
}
