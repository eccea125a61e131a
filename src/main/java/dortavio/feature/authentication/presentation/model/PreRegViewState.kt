/*
 * Two confirmation states, each exposing its checked flag as value.
 */
package dortavio.feature.authentication.presentation.model

sealed class PreRegViewState(val value: Boolean) {
    object ConfirmationUnChecked : PreRegViewState(false)
    object ConfirmationChecked : PreRegViewState(true)
}
