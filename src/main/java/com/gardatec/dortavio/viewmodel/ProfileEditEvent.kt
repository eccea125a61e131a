/*
 * Sealed set of five profile-edit outcomes; only Error carries data, a message that may be null.
 */
package com.gardatec.dortavio.viewmodel

sealed class ProfileEditEvent {
    data object Loading : ProfileEditEvent()
    data object NetworkError : ProfileEditEvent()
    data class Error(val error: String?) : ProfileEditEvent()
    data object DataReceived : ProfileEditEvent()
    data object Updated : ProfileEditEvent()
}
