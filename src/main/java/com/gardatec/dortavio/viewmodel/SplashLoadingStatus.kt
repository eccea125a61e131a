/*
 * Splash view state wrapping one loading status type, printed as LoadingStatus(status=...).
 */
package com.gardatec.dortavio.viewmodel

data class SplashLoadingStatus(val status: SplashViewModel.SplashViewState.LoadingStatus.StatusType) :
    SplashViewModel.SplashViewState() {
    override fun toString(): String = "LoadingStatus(status=$status)"
}
