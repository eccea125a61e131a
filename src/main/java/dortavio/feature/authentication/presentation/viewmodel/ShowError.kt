/*
 * Carries a Throwable as a ViewModelState, the type held by the reset-password event flow.
 */
package dortavio.feature.authentication.presentation.viewmodel

internal data class ShowError(val error: Throwable) : ViewModelState()
