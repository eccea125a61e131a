package com.gardatec.dortavio.notifications.presentation

/**
 * Carries the throwable to present to the user.
 */
internal data class ShowErrorEffect(val error: Throwable): NotificationsStateBase() {

    // The string form uses the short type name
    override fun toString(): String = "ShowError(error=$error)"
}
