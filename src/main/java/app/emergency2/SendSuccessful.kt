/*
 * ContactUiState reporting a completed send with its report identifier.
 */
package app.emergency2

internal data class SendSuccessful(
      val reportId: String) : ContactUiState()
