package com.gardatec.dortavio.viewmodel

/**
 * The override prints the short name NavigateTo instead of the class name.
 */
data class NavigateToState(val route: SplashViewModel.SplashViewState.NavigateTo.Route) : ActionEvent() {
    override fun toString(): String = "NavigateTo(route=$route)"
}
