/*
 * Holds the pre-registration confirmation state, which starts unchecked.
 */
package dortavio.feature.authentication.presentation.model

internal data class ConfirmationViewState(
    val viewState: PreRegViewState = PreRegViewState.ConfirmationUnChecked
)
