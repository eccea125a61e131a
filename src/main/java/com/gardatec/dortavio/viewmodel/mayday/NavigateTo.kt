/*
 * Carries the route to navigate to as a mayday view effect.
 */
package com.gardatec.dortavio.viewmodel.mayday

data class NavigateTo(val route: MayDayViewEffect.NavigateTo.Route) : MayDayStateBase()
