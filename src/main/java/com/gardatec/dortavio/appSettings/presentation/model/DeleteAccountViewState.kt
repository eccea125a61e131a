/*
 * Carries the delete-account screen state as a single loading flag, false by default.
 */
package com.gardatec.dortavio.appSettings.presentation.model

data class DeleteAccountViewState(
    val isLoading: Boolean = false,
)
