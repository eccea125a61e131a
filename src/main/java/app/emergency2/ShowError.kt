/*
 * ContactUiState holding the Throwable to show as an error.
 */
package app.emergency2

internal data class ShowError(val error: Throwable) : ContactUiState()
