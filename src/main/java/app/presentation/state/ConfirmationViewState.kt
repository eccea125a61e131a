/*
 * Holds one ToggleState value as the whole confirmation view state.
 */
package app.presentation.state

data class ConfirmationViewState(
    val viewState: ToggleState,
)
