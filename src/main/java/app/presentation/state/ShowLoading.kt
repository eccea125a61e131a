/*
 * RegisterEvent that wraps the LoadingMessage nested in RegistrationFormEventState.ShowLoading.
 */
package app.presentation.state

import dortavio.feature.authentication.presentation.model.RegistrationFormEventState

data class ShowLoading(
    val loadingMessage: RegistrationFormEventState.ShowLoading.LoadingMessage
) : RegisterEvent()
