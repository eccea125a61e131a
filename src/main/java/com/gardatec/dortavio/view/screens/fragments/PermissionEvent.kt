package com.gardatec.dortavio.view.screens.fragments

/**
 * Events of the app-settings screen sent to AppSettingsViewModel.onEvent. PermissionEventSecond is
 * the one back sends: keep the local settings and leave the page.
 */
sealed class PermissionEvent {
    object PermissionEventSecond : PermissionEvent()
}
