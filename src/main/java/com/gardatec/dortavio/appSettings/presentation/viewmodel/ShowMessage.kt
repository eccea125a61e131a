/*
 * Action asking the settings screen to show one user message.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

data class ShowMessage(val userMessage : AppSettingsViewModel.UserMessage) : AppSettingsAction()
