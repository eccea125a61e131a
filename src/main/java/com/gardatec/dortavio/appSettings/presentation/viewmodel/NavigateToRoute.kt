/*
 * A navigation action that carries a route and an optional Bundle of arguments for it.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import android.os.Bundle

data class NavigateToRoute(val route: `AppSettingsViewModel$EventsViewState$NavigateToRoute$Route`, val params : Bundle?) :AppSettingsAction()
