package com.gardatec.dortavio.utility.api.splash

/**
 * The singleton component knows SplashScreenApi by this name.
 */
typealias SplashApi = SplashScreenApi
