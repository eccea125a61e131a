package com.gardatec.dortavio.utility.api.splash

/**
 * The splash-screen data source; SplashRepository is the implementation its users work with.
 */
interface SplashService
