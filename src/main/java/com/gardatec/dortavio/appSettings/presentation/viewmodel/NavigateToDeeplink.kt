package com.gardatec.dortavio.appSettings.presentation.viewmodel

import android.os.Bundle

/**
 * Action opening a deep-link destination, with optional Bundle arguments.
 */
data class NavigateToDeeplink(val destination: String, val bundle: Bundle?) : AppSettingsAction()
