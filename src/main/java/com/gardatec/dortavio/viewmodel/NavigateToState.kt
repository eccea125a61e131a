/*
 * Navigation event wrapping one splash route. The companion holds shared instances for the offline
 * home, home and carousel routes, and toString prints the name NavigateTo.
 */
package com.gardatec.dortavio.viewmodel

data class NavigateToState(val route: SplashViewModel.SplashViewState.NavigateTo.Route) : ActionEvent() {
    override fun toString(): String = "NavigateTo(route=$route)"

    /**
     * The three outcomes of the sign-in and network check at start.
     */
    companion object {
        val NoNetwork = NavigateToState(SplashViewModel.SplashViewState.NavigateTo.Route.HOME_OFFLINE)
        val MainView = NavigateToState(SplashViewModel.SplashViewState.NavigateTo.Route.HOME)
        val LoginView = NavigateToState(SplashViewModel.SplashViewState.NavigateTo.Route.CAROUSEL)
    }
}
