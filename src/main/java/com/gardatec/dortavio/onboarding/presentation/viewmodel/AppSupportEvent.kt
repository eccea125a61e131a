/*
 * Defines a closed set of app-support events; only Error carries data, a message that may be null.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

sealed class AppSupportEvent {
    object Loading : AppSupportEvent()
    data class Error(val message: String?) : AppSupportEvent()
    object NetworkError : AppSupportEvent()
    object DataReceived : AppSupportEvent()
    object Submitted : AppSupportEvent()
    object SubmittedSnack : AppSupportEvent()
}
