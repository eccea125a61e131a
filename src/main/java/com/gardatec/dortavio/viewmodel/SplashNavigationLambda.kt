/*
 * Chooses the splash navigation state from two flags.
 */
package com.gardatec.dortavio.viewmodel

suspend fun SplashNavigationLambda(
    isOffline: Boolean, isCarouselShown: Boolean, ) =

    if(isOffline && !isCarouselShown){
        // Offline with the carousel unseen gives HOME_OFFLINE. Offline with it seen gives null.
        // Online always gives CAROUSEL.
        SplashViewModel.SplashViewState.NavigateTo.Route.HOME_OFFLINE.let(::NavigateToState)
    }else if(isOffline && isCarouselShown) {
        null
    }else SplashViewModel.SplashViewState.NavigateTo.Route.CAROUSEL.let(::NavigateToState)
