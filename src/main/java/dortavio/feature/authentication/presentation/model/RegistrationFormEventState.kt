package dortavio.feature.authentication.presentation.model

/**
 * Events raised by the registration form: an error message, a loading state with its reason, a
 * network error, or success.
 */
sealed class RegistrationFormEventState {
    data class ShowError(val message: String) : RegistrationFormEventState()
    data class ShowLoading(val loadingMessage: LoadingMessage) : RegistrationFormEventState() {
        /**
         * Tells whether loading is for fetching countries or for registering the account.
         */
        enum class LoadingMessage {
            RETRIEVE_COUNTRIES, REGISTER_ACCOUNT
        }
    }
    object ShowNetworkError : RegistrationFormEventState()
    object Success : RegistrationFormEventState()
}
